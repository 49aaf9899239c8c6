package com.lormevan.consumer.social_login.onboarding;

import com.lormevan.consumer.fragment.BaseFragment;

import unnamed.UxCamAnalytics;

/**
 * The sign-up step that asks a new user for the details that the login config names; the
 * injection component gives it its analytics.
 */
public class OnBoardingFragment extends BaseFragment {
    public UxCamAnalytics uxCamAnalytics;

    @Override
    public String getScreenName() {
        return "OnBoarding Screen";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uxCamAnalytics != null) {
            uxCamAnalytics.tagScreen(getScreenName());
        }
    }
}
