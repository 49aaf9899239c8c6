package com.lormevan.consumer.instayfeedback.ui;

import androidx.fragment.app.Fragment;

/** The list of a booking's in-stay questionnaires. */
public class QuestionsListFragment extends Fragment {

    public static QuestionsListFragment newInstance() {
        return new QuestionsListFragment();
    }
}
