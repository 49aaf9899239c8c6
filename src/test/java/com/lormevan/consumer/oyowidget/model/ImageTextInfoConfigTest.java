package com.lormevan.consumer.oyowidget.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTextInfoConfigTest {

    @Test
    public void parcelKeepsBaseAndWidgetFields() {
        ImageTextInfoConfig config = new ImageTextInfoConfig();
        config.setId(7);
        config.setPosition(3);
        config.setTitle("Check-in at noon");
        config.setHeaderTxtSize(14f);

        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ImageTextInfoConfig copy = ImageTextInfoConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(7, copy.getId());
        assertEquals(3, copy.getPosition());
        assertEquals("Check-in at noon", copy.getTitle());
        assertEquals(14f, copy.getHeaderTxtSize(), 0f);
    }
}
