package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lormevan.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditTextBackground;

@RunWith(RobolectricTestRunner.class)
public class OyoAutoCompleteTextViewTest {

    @Test
    public void editTextSheetAttributeGivesTheBoxedBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OyoAutoCompleteTextView plain = new OyoAutoCompleteTextView(activity,
                Robolectric.buildAttributeSet().build());
        assertFalse(plain.getBackground() instanceof EditTextBackground);

        OyoAutoCompleteTextView boxed = new OyoAutoCompleteTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.editTextSheet, "true")
                .addAttribute(R.attr.editTextSheetColor, "#FF102030")
                .build());
        assertTrue(boxed.getBackground() instanceof EditTextBackground);
        assertTrue(boxed.isFocusableInTouchMode());
    }
}
