package com.lormevan.consumer.referral.phonebook.ui.views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.Gson;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteContactWidgetViewTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Invite host";
        }
    }

    @Test
    public void aCardWithoutABoundarySettingIsShown() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        InviteContactWidgetView view = new InviteContactWidgetView(activity);
        view.bind(new Gson().fromJson("{\"data\": {\"label\": \"Find your friends\", "
                + "\"cta\": {\"label\": \"Allow\", \"label_color\": \"#EE2A24\"}}}", InviteContactConfig.class));

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Find your friends", view.binding.titleText.getText().toString());
    }
}
