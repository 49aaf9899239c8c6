package com.lormevan.consumer.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.consumer.core.api.model.PermissionDialogData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionChinaPrivacyPopupTest {

    @Test
    public void thePopupShowsTheSubtitleOfItsData() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionDialogData data = new PermissionDialogData(null, null, null, "Your privacy",
                "We use your location only to find hotels near you.", null, null, null, null);
        PermissionChinaPrivacyPopup popup = PermissionChinaPrivacyPopup.newInstance(data, new PermissionChinaPrivacyPopup.Listener() {
            @Override
            public void onAccept() {
            }

            @Override
            public void onDecline() {
            }
        });
        popup.show(activity.getSupportFragmentManager(), "privacy");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("We use your location only to find hotels near you.", popup.getBinding().subtitle.getText().toString());
    }
}
