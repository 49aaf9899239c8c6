package com.lormevan.consumer.social_login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone-hint result is launched through the screen's launcher; a failing launch is only logged. */
@RunWith(RobolectricTestRunner.class)
public class PhoneHintIntentCallbackTest {

    private static final class RecordingLauncher extends ActivityResultLauncher<IntentSenderRequest> {
        final List<IntentSenderRequest> launched = new ArrayList<>();
        final boolean fail;

        RecordingLauncher(boolean fail) {
            this.fail = fail;
        }

        @Override
        public void launch(IntentSenderRequest input, ActivityOptionsCompat options) {
            launched.add(input);
            if (fail) {
                throw new IllegalStateException("launcher not registered");
            }
        }

        @Override
        public void unregister() {
        }

        @Override
        public ActivityResultContract<IntentSenderRequest, ?> getContract() {
            return new ActivityResultContracts.StartIntentSenderForResult();
        }
    }

    private static PendingIntent hintIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return PendingIntent.getActivity(context, 7, new Intent("hint"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void hintIntentIsLaunchedThroughTheLauncher() {
        RecordingLauncher launcher = new RecordingLauncher(false);
        new AuthOptionPresenterV2$PhoneHintIntentCallback(launcher).invoke(hintIntent());

        assertEquals(1, launcher.launched.size());
        assertNotNull(launcher.launched.get(0).getIntentSender());
    }

    @Test
    public void missingOrFailingLauncherLaunchesNothingAndThrowsNothing() {
        new AuthOptionPresenterV2$PhoneHintIntentCallback(null).invoke(hintIntent());

        RecordingLauncher failing = new RecordingLauncher(true);
        new AuthOptionPresenterV2$PhoneHintIntentCallback(failing).invoke(hintIntent());
        assertEquals(1, failing.launched.size());
    }
}
