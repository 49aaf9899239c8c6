package com.lormevan.consumer.ui.dialog.faq.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseDialogFragment;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

/**
 * Shows one FAQ: its question and its answer.
 */
public class FAQAnswersDialog extends BaseDialogFragment {

    public static FAQAnswersDialog newInstance(FaqVm faqVm) {
        FAQAnswersDialog dialog = new FAQAnswersDialog();
        Bundle args = new Bundle();
        args.putParcelable("faq", faqVm);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_faq_answer, container, false);
        FaqVm faqVm = getArguments().getParcelable("faq");
        ((TextView) view.findViewById(R.id.faq_question)).setText(faqVm.title);
        ((TextView) view.findViewById(R.id.faq_answer)).setText(faqVm.description);
        return view;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "FAQ Answer";
    }
}
