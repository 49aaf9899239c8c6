package com.lormevan.consumer.bookingconfirmation.widget.dealBanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineDataConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModalBannerDealContentListTest {

    @Test
    public void dealsSurviveTheParcelWithTheirGapsInPlace() {
        TitleSubtitleImageInlineDataConfig meal = new TitleSubtitleImageInlineDataConfig("Add a meal", 14, "#000000",
                "Breakfast for two", 12, "#777777", "http://127.0.0.1/meal.png", 40, "meal", "B-42", null,
                new CTA("Add"), null);
        ModalBannerDealContentList list = new ModalBannerDealContentList(Arrays.asList(meal, null));

        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ModalBannerDealContentList restored = ModalBannerDealContentList.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(list, restored);
        assertEquals("B-42", restored.getDealContentList().get(0).getBookingId());
        assertNull(restored.getDealContentList().get(1));
    }
}
