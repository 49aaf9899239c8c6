package com.lormevan.consumer.social_login;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.social_login.fragment.LanguageSwitcherFragment2;

/**
 * Language selection screen: the language list (its presenter reads the "locale" and "source"
 * extras); Done applies the language picked, or closes the screen when none is.
 */
public class CountryLangSelectionActivity extends BaseActivity {
    private LanguageSwitcherFragment2 languageSwitcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_country_lang_selection, false);
        languageSwitcher = new LanguageSwitcherFragment2();
        setToolbarTitle(languageSwitcher.getToolbarTitle());
        addFragment(languageSwitcher, R.id.container);
        findViewById(R.id.done_button).setOnClickListener(v -> {
            if (!Boolean.TRUE.equals(languageSwitcher.isLocaleChanged())) {
                finish();
            }
        });
    }

    @Override
    public String getScreenName() {
        return "Language selection";
    }
}
