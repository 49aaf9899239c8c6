package com.lormevan.consumer.softcheckin;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData;
import com.lormevan.consumer.softcheckin.view.SingleFrameContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The single-frame screen that a soft check-in link opens. (Showing the check-in flow in the frame
 * reads the activity's binding, which the app's data-binding mapper builds once it compiles.)
 */
@RunWith(RobolectricTestRunner.class)
public class SingleFrameContainerActivityTest {

    private static SingleFrameContainerActivity open(String frameType, SoftCheckInInitData data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleFrameContainerActivity.class)
                .putExtra("frame_type", frameType)
                .putExtra("soft_check_in_data", data);
        SingleFrameContainerActivity activity = Robolectric.buildActivity(SingleFrameContainerActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anotherFrameTypeOrMissingCheckInDataClosesTheScreen() {
        assertTrue(open("wizard_plus_base_frame", new SoftCheckInInitData("B-1001", false)).isFinishing());
        assertTrue(open("soft_check_in_frame", null).isFinishing());
    }
}
