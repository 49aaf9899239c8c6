package com.lormevan.consumer.hotel_v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lormevan.consumer.hotel_v2.model.vm.HotelMealVM;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A meal option of the hotel page (breakfast, all meals...): the row shows the meal and reports a
 * tick or untick of its box with the meal's category; showing a model reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelMealViewTest {

    @Test
    public void tickingTheBoxReportsTheMealCategoryButBindingDoesNot() {
        HotelMealView row = new HotelMealView(RuntimeEnvironment.getApplication());
        List<String> reported = new ArrayList<>();
        row.setHotelMealListener((categoryId, isChecked) -> reported.add(categoryId + ":" + isChecked));

        HotelMealVM breakfast = new HotelMealVM();
        breakfast.title = "Breakfast";
        breakfast.subTitle = "Rs 250 per guest";
        breakfast.categoryId = "bf";
        breakfast.showSelection = true;
        breakfast.isSelected = true;
        row.setValues(breakfast);

        assertEquals("Breakfast", row.tvTitle.getText().toString());
        assertEquals("Rs 250 per guest", row.tvSubtitle.getText().toString());
        assertTrue(row.btnSelection.isChecked());
        assertTrue(reported.isEmpty());

        row.btnSelection.performClick();
        row.setChecked(true);
        assertEquals(List.of("bf:false", "bf:true"), reported);
    }

    @Test
    public void noMealHidesTheRow() {
        HotelMealView row = new HotelMealView(RuntimeEnvironment.getApplication());
        row.setValues(null);
        assertEquals(View.GONE, row.getVisibility());
    }
}
