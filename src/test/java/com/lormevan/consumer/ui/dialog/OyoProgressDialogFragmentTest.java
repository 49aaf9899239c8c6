package com.lormevan.consumer.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyoProgressDialogFragmentTest {

    @Test
    public void theProgressDialogShowsItsMessageAndStaysOnAnOutsideTouch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OyoProgressDialogFragment dialog = new OyoProgressDialogFragment();
        dialog.setMessage("Saving your details");
        dialog.show(activity.getSupportFragmentManager(), "progress");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Saving your details", dialog.binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.messageText.getVisibility());
        assertFalse(shadowOf(dialog.getDialog()).isCancelableOnTouchOutside());
    }

    @Test
    public void theProgressDialogShowsWithoutAMessageAndHidesItsText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OyoProgressDialogFragment dialog = new OyoProgressDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "progress");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, dialog.binding.messageText.getVisibility());
    }
}
