package com.lormevan.consumer.social_login;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/** Language selection screen: opens with its title and the locale it was opened for (locale). */
public class CountryLangSelectionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getString(R.string.language_selection_title, getIntent().getStringExtra("locale")));
        setContentViewWithToolbar(title, false);
    }

    @Override
    public String getScreenName() {
        return "Language selection";
    }
}
