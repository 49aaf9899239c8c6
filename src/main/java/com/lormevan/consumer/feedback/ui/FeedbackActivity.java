package com.lormevan.consumer.feedback.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/** Help us improve screen: opens with its title. */
public class FeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.help_us_improve);
        setContentViewWithToolbar(title, false);
    }

    @Override
    public String getScreenName() {
        return "Help us improve";
    }
}
