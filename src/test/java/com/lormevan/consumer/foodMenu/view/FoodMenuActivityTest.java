package com.lormevan.consumer.foodMenu.view;

import static org.junit.Assert.assertEquals;

import com.lormevan.consumer.foodMenu.model.Discount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonUtils;

/** The food menu's bill: the menu's discount by its type, minimum and maximum. */
@RunWith(RobolectricTestRunner.class)
public class FoodMenuActivityTest {

    @Test
    public void theDiscountTakesAFlatAmountOrAPercentageUpToItsMaximumFromAnOrderOfItsMinimum() {
        Discount flat = JsonUtils.fromJsonString("{\"type\": \"FLAT\", \"discount_value\": 80, \"minimum_value\": 50}", Discount.class);
        assertEquals(0, FoodMenuActivity.discountOn(40, flat), 0);
        assertEquals(60, FoodMenuActivity.discountOn(60, flat), 0);
        Discount percent = JsonUtils.fromJsonString("{\"type\": \"FLAT_PERCENTAGE\", \"discount_percent\": 10, \"maximum_discount\": 100}",
                Discount.class);
        assertEquals(50, FoodMenuActivity.discountOn(500, percent), 0);
        assertEquals(100, FoodMenuActivity.discountOn(2000, percent), 0);
        assertEquals(0, FoodMenuActivity.discountOn(500, null), 0);
    }
}
