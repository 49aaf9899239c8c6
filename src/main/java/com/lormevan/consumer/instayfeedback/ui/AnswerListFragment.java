package com.lormevan.consumer.instayfeedback.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/** The answers of one section of a questionnaire. */
public class AnswerListFragment extends Fragment {

    public static AnswerListFragment newInstance(InStayFeedback feedback, int sectionPosition,
                                                 QuestionSections questionnaire) {
        AnswerListFragment fragment = new AnswerListFragment();
        Bundle args = new Bundle();
        args.putParcelable("feedback", feedback);
        args.putInt("section_position", sectionPosition);
        args.putParcelable("questionnaire", questionnaire);
        fragment.setArguments(args);
        return fragment;
    }
}
