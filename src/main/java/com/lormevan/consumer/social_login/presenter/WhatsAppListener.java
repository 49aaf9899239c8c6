package com.lormevan.consumer.social_login.presenter;

import com.lormevan.consumer.api.model.AppInfo;

/** Told that sign-in through WhatsApp was chosen, with the text to send and the app to send it with. */
public interface WhatsAppListener {
    void onWhatsAppShare(String text, AppInfo appInfo);
}
