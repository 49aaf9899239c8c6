package com.lormevan.consumer.instayfeedback.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.api.model.Question;
import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.consumer.instayfeedback.InStayFeedbackPresenterImpl;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import java.util.ArrayList;
import java.util.Collections;

/** The answers of the selected section's question; picking one sends it. */
public class AnswerListFragment extends Fragment {

    public static AnswerListFragment newInstance(InStayFeedback feedback, int sectionPosition,
                                                 QuestionSections questionnaire) {
        AnswerListFragment fragment = new AnswerListFragment();
        Bundle args = new Bundle();
        args.putInt("section_position", sectionPosition);
        args.putParcelable("questionnaire", questionnaire);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        InStayFeedbackPresenterImpl presenter = ((InStayFeedbackActivity) requireActivity()).presenter;
        presenter.setQuestionsList(false);
        QuestionSections questionnaire = requireArguments().getParcelable("questionnaire");
        int rating = questionnaire.metaData != null && "1".equalsIgnoreCase(questionnaire.metaData.questionnaireType)
                ? requireArguments().getInt("section_position") : -1;
        Question question = presenter.selectedSection.questions.get(0);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(question.title);
        list.addView(title);
        for (int i = 0; i < question.answers.size(); i++) {
            final int index = i;
            Button answer = new Button(requireContext());
            answer.setText(question.answers.get(i).title);
            answer.setOnClickListener(v -> presenter.submitFeedback(new ArrayList<>(Collections.singletonList(index)), true, rating));
            list.addView(answer);
        }
        return list;
    }
}
