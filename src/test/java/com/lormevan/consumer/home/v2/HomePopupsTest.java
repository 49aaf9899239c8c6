package com.lormevan.consumer.home.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.home.v2.model.configs.DiscoverPopupConfig;
import com.lormevan.consumer.home.v2.view.DiscoverPopupDialog;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomSheet;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {

    @Test
    public void closingTheDiscoverPopupAsksForTheNextOneOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] dismissals = {0};
        DiscoverPopupDialog dialog = new DiscoverPopupDialog(activity, () -> dismissals[0]++);
        dialog.bindConfig(new DiscoverPopupConfig());
        dialog.show();

        // a config without data leaves the call to action empty; tapping it only closes the popup
        dialog.findViewById(R.id.discover_popup_cta).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissals[0]);
    }

    @Test
    public void theCloseButtonDismissesThroughTheSameListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] dismissals = {0};
        DiscoverPopupDialog.Listener listener = () -> dismissals[0]++;
        DiscoverPopupDialog dialog = new DiscoverPopupDialog(activity, listener);
        dialog.show();
        View close = dialog.findViewById(R.id.discover_popup_close);
        close.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissals[0]);
    }

    @Test
    public void closingTheFeedbackSheetHidesItAndTellsTheHome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserFeedbackBottomSheet sheet = new UserFeedbackBottomSheet(activity);
        int[] closed = {0};
        sheet.bind(new FeedbackCollectionData(), new UserFeedbackBottomDialog.FeedbackListener() {
            @Override
            public void onFeedbackSubmitted(UserFeedbackDialogSubmitData data, int rating) {
            }

            @Override
            public void onCtaClicked(CTA cta, int rating) {
            }

            @Override
            public void onError(ServerErrorModel error) {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onClose() {
                closed[0]++;
            }
        });
        assertEquals(View.VISIBLE, sheet.getVisibility());
        sheet.findViewById(R.id.user_feedback_close).performClick();
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals(1, closed[0]);
    }
}
