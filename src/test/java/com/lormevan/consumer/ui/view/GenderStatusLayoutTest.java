package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lormevan.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The profile's gender and status row: Done submits only once a gender is picked; single opens couple mode, married closes it. */
@RunWith(RobolectricTestRunner.class)
public class GenderStatusLayoutTest {

    private int submits;

    @Test
    public void doneNeedsAGenderAndMarriedClosesCoupleMode() {
        GenderStatusLayout layout = new GenderStatusLayout(RuntimeEnvironment.getApplication());
        layout.setListener(new GenderStatusLayout.GenderListener() {
            @Override public void hidePopups() { }
            @Override public void clearFocus() { }
            @Override public int getScrollPosition() { return 0; }
            @Override public void scrollTo(int scrollY, boolean isAnimate) { }
            @Override public void openCityPicker(int type) { }
            @Override public void showMessage(int resId) { }
            @Override public void onSubmitRequested() { submits++; }
            @Override public void setScrollEnabled(boolean enabled) { }
        });

        layout.findViewById(R.id.done_button).performClick();
        assertEquals(0, submits);

        layout.findViewById(R.id.female_container).performClick();
        layout.findViewById(R.id.done_button).performClick();
        assertEquals(1, submits);
        assertEquals("Female", layout.getSelectedGender());

        layout.findViewById(R.id.btn_single).performClick();
        assertEquals(View.VISIBLE, layout.findViewById(R.id.relationship_mode_layout).getVisibility());
        layout.findViewById(R.id.btn_married).performClick();
        assertEquals("Married", layout.getMaritalStatus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, layout.findViewById(R.id.relationship_mode_layout).getVisibility());
    }
}
