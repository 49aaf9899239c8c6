package com.lormevan.consumer.instayfeedback.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.api.model.QuestionSection;
import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.consumer.instayfeedback.InStayFeedbackPresenterImpl;

/** The list of a booking's in-stay questionnaires: a star rating (type "1") or a section to pick. */
public class QuestionsListFragment extends Fragment {

    public static QuestionsListFragment newInstance() {
        return new QuestionsListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        InStayFeedbackPresenterImpl presenter = ((InStayFeedbackActivity) requireActivity()).presenter;
        presenter.setQuestionsList(true);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (presenter.state.feedback == null) {
            return list;
        }
        for (int i = 0; i < presenter.state.feedback.questionnaires.size(); i++) {
            QuestionSections questionnaire = presenter.state.feedback.questionnaires.get(i);
            TextView title = new TextView(requireContext());
            title.setText(questionnaire.title);
            list.addView(title);
            boolean stars = questionnaire.metaData != null && "1".equalsIgnoreCase(questionnaire.metaData.questionnaireType);
            for (int s = 0; s < questionnaire.sections.size(); s++) {
                QuestionSection section = questionnaire.sections.get(s);
                final int position = i;
                if (stars) {
                    for (String rating : section.ratings) {
                        list.addView(option(rating, v -> presenter.onSectionSelected(position, Integer.parseInt(rating))));
                    }
                } else {
                    final int sectionPosition = s;
                    list.addView(option(section.title, v -> presenter.onSectionSelected(position, sectionPosition)));
                }
            }
        }
        return list;
    }

    private Button option(String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
