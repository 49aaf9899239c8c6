package com.lormevan.consumer.home.v2.view;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import unnamed.DeepLinkHandler;
import unnamed.EventLogger;
import unnamed.HomeNavigator;
import unnamed.JsonUtils;
import unnamed.NavigationTracker;
import unnamed.NotificationIntentFactory;
import unnamed.UxCamAnalytics;

/**
 * The home screen that the launcher and the app's navigators start (HomeNavigator). It hosts the
 * home fragment, which holds the page, the navigation drawer and the bottom navigation.
 */
@AndroidEntryPoint
public class HomeActivityV2 extends Hilt_HomeActivityV2 {

    @Inject
    public EventLogger eventLogger;

    @Inject
    public NavigationTracker navigationTracker;

    @Inject
    public UxCamAnalytics uxCamAnalytics;

    @Override
    public String getScreenName() {
        return "Home Page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_home_v2, false);
        // The home fragment is added once; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            addFragment(new HomeFragmentV3(), R.id.home_fragment_container, false, false, "HomeFragmentV3");
        }
        // HomeNavigator hands notification intents on to home with their extras.
        handleNotificationIntent();
        // A tapped notification opens the screen that its type names.
        if (savedInstanceState == null && NotificationIntentFactory.isNotificationIntent(getIntent())) {
            Intent screen = NotificationIntentFactory.createIntentFromBundle(this, getIntent(), null);
            if (screen != null) {
                // The push's payload goes on as the screen's notification (its id names the hotel or booking).
                Bundle push = getIntent().getExtras();
                JsonObject payload = new JsonObject();
                for (String key : push.keySet()) {
                    if (push.get(key) instanceof String) {
                        payload.addProperty(key, push.getString(key));
                    }
                }
                screen.putExtra(Notification.TAG, JsonUtils.fromJson(payload, Notification.class));
                startActivity(screen);
            }
        }
        // The launcher hands a deep link on to home, which opens the screen it names.
        if (savedInstanceState == null && getIntent().getData() != null) {
            DeepLinkHandler.handleDeepLinkSimple(this, getIntent().getData());
        }
        navigationTracker.trackScreen(getScreenName());
        uxCamAnalytics.tagScreen(getScreenName());
    }

    /**
     * The home fragment calls this when a login succeeds: home starts again, so that every part
     * of it is built for the signed-in user. Events logged for the old session are sent first.
     */
    public void onLoginSuccess() {
        eventLogger.flush();
        new HomeNavigator().restart(this);
    }
}
