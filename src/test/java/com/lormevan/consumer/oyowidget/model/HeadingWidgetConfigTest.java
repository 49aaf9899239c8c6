package com.lormevan.consumer.oyowidget.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeadingWidgetConfigTest {

    @Test
    public void parcelKeepsBaseAndWidgetFieldsButNotThePlugin() {
        HeadingWidgetConfig config = new HeadingWidgetConfig();
        config.setId(7);
        config.setPosition(3);
        config.setTitle("Top picks");
        WidgetPadding padding = new WidgetPadding();
        padding.top = 12;
        padding.bottom = 4;
        config.setWidgetPadding(padding);
        config.setPlugin(new unnamed.WidgetPlugin2());

        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HeadingWidgetConfig copy = HeadingWidgetConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(7, copy.getId());
        assertEquals(3, copy.getPosition());
        assertEquals("Top picks", copy.getTitle());
        assertEquals(12, copy.getWidgetPadding().top);
        assertEquals(4, copy.getWidgetPadding().bottom);
        assertEquals(config.getTypeInt(), copy.getTypeInt());
        assertNull(copy.getWidgetPlugin());
    }

    @Test
    public void aHeadingWithCtaComesBackFromItsParcelAsAHeadingWithCta() {
        HeadingWithCtaWidgetConfig config = new HeadingWithCtaWidgetConfig();
        config.setTitle("Refer a friend");

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(config, 0);
        parcel.setDataPosition(0);
        HeadingWidgetConfig copy = parcel.readParcelable(HeadingWidgetConfig.class.getClassLoader());
        parcel.recycle();

        assertEquals(112, copy.getTypeInt());
        assertEquals("Refer a friend", copy.getTitle());
    }
}
