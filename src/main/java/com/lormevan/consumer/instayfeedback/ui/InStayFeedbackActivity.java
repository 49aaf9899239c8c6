package com.lormevan.consumer.instayfeedback.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/** Instay feedback screen: opens with its title and the booking it is about (booking_id). */
public class InStayFeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getString(R.string.instay_feedback_title, getIntent().getStringExtra("booking_id")));
        setContentViewWithToolbar(title, false);
    }

    @Override
    public String getScreenName() {
        return "Instay feedback";
    }
}
