package com.lormevan.consumer.social_login;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.social_login.fragment.LanguageSwitcherFragment2;

/**
 * Country and language selection screen: the country list when opened with "showCountryDropDown",
 * else the language list (its presenter reads the "locale" and "source" extras). Done applies the
 * language picked, or closes the screen when there is none to apply.
 */
public class CountryLangSelectionActivity extends BaseActivity {
    private LanguageSwitcherFragment2 languageSwitcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_country_lang_selection, false);
        BaseFragment fragment;
        if (getIntent().getBooleanExtra("showCountryDropDown", false)) {
            fragment = CountrySelectionFragment2.Companion.newInstance(getIntent().getExtras());
        } else {
            fragment = languageSwitcher = new LanguageSwitcherFragment2();
        }
        setToolbarTitle(fragment.getToolbarTitle());
        addFragment(fragment, R.id.container);
        findViewById(R.id.done_button).setOnClickListener(v -> {
            if (languageSwitcher == null || !Boolean.TRUE.equals(languageSwitcher.isLocaleChanged())) {
                finish();
            }
        });
    }

    @Override
    public String getScreenName() {
        return "Country and language selection";
    }
}
