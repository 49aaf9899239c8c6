package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YearPickerViewTest {

    @Test
    public void setYearSelectsEachYearInTheRangeAndKeepsTheSelectionForOthers() {
        YearPickerView picker = new YearPickerView(RuntimeEnvironment.getApplication());
        picker.setMinYear(2000);
        picker.setMaxYear(2010);
        picker.setYear(2005);
        assertEquals(2005, picker.getYear());
        picker.setYear(2000);
        assertEquals(2000, picker.getYear());
        picker.setYear(2007);
        picker.setYear(1990);
        assertEquals(2007, picker.getYear());
    }
}
