package com.lormevan.consumer.social_login;

/** What the new user's details page starts with (SocialLoginView.createOnBoardingConfig). */
public class OnBoardingFragmentInitConfig {
}
