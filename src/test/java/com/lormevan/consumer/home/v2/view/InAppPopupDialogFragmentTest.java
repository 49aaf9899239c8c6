package com.lormevan.consumer.home.v2.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InAppPopupDialogFragmentTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Host";
        }
    }

    @Test
    public void theCloseButtonTakesThePopupOffTheScreen() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InAppPopupDialogFragment.newInstance(new InAppPopupDialogConfig()),
                        "in_app_popup_fragment")
                .commitNow();
        InAppPopupDialogFragment popup = (InAppPopupDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("in_app_popup_fragment");
        assertNotNull(popup);

        popup.requireView().findViewById(R.id.close_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("in_app_popup_fragment"));
    }
}
