package com.lormevan.consumer.hotel_v2.view.custom;

import com.lormevan.consumer.core.api.model.User;

/** The sign-in button of the hotel page; its callback hears each check of the phone entered. */
public class LoginButtonView {

    public interface LoginCallback {
        void onPhoneValidated(User user);
    }
}
