package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDateEditLayoutTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void theExpiryFieldFormatsMonthsAndRejectsAThirteenthMonth() {
        CustomDateEditLayout layout = new CustomDateEditLayout(activity, null);
        EditText input = layout.getInputView();

        input.setText("4");
        assertEquals("04/", input.getText().toString());

        input.setText("1");
        input.setText("13");
        assertEquals("1", input.getText().toString());

        input.setText("12");
        assertEquals("12/", input.getText().toString());
        assertTrue(layout.isInvalidExpiry());

        input.setText("12/99");
        assertFalse(layout.isInvalidExpiry());
    }

    @Test
    public void aMonthAlreadyPastThisYearIsRejected() {
        CustomDateEditLayout layout = new CustomDateEditLayout(activity, null);
        EditText input = layout.getInputView();
        // Today is taken as June of year 30.
        layout.currentYear = 30;
        layout.currentMonth = 6;

        input.setText("05/30");
        assertTrue(layout.isInvalidExpiry());

        input.setText("07/30");
        assertEquals("07/30", input.getText().toString());
        assertFalse(layout.isInvalidExpiry());
    }
}
