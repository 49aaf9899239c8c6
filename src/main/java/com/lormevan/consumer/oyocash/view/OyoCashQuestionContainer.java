/*
 * A single FAQ row that inflates item_oyocash_faq into itself and fills its serial number,
 * question and answer from a FaqModel. Its bottom separator can be hidden, which the FAQ fragment
 * does for the last row.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocash.model.FaqModel;
import com.lormevan.consumer.ui.view.OyoTextView;

public class OyoCashQuestionContainer extends RelativeLayout {

    public Context context;
    public OyoTextView ocfSerialNumber;
    public OyoTextView ocfQuestion;
    public OyoTextView ocfAnswer;

    public View separator;

    public OyoCashQuestionContainer(Context context) {
        // Goes to the two-argument constructor with null attributes, which calls super and then
        // init, so every constructor inflates the row exactly once.
        this(context, null);
    }

    public final void init() {
        context = getContext();
        // Attaching to this layout makes the inflated views its children, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context)
                .inflate(R.layout.item_oyocash_faq,
                this, true);
        ocfSerialNumber =
                (OyoTextView) findViewById(R.id.tv_ocf_serialnumber);
        ocfQuestion = (OyoTextView) findViewById(R.id.tv_ocf_question);
        ocfAnswer = (OyoTextView) findViewById(R.id.tv_ocf_answer);

        separator = findViewById(R.id.view_ocf_separator);
    }

    public OyoCashQuestionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OyoCashQuestionContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bind(FaqModel faqModel) {
        ocfSerialNumber.setText(faqModel.getSerialNumber());
        ocfQuestion.setText(faqModel.getQuestion());
        ocfAnswer.setText(faqModel.getAnswer());
    }

    public void hideSeparator() {
        separator.setVisibility(View.GONE);
    }
}
