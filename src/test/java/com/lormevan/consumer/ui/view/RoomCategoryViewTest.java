package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.vm.AmenityVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The room category card: its title, size and amenity rows, spaced only between rows; hidden when it has nothing to show. */
@RunWith(RobolectricTestRunner.class)
public class RoomCategoryViewTest {

    @Test
    public void showsTheCategoryWithItsAmenityRows() {
        Application app = RuntimeEnvironment.getApplication();
        RoomCategoryView card = new RoomCategoryView(app);
        RoomCategoryVm category = new RoomCategoryVm();
        category.title = "Deluxe";
        category.size = "220 sq ft";
        category.amenityVms = new ArrayList<>();
        category.amenityVms.add(amenity("Free Wifi"));
        category.amenityVms.add(amenity("AC"));

        card.setup(category, null);

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Deluxe", ((TextView) card.findViewById(R.id.room_type_text)).getText().toString());
        assertEquals("220 sq ft", card.roomSizeText.getText().toString());
        assertEquals(2, card.amenityListView.getChildCount());
        View second = card.amenityListView.getChildAt(1);
        assertEquals("AC", ((TextView) second.findViewById(R.id.restricted_amenity_text)).getText().toString());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) card.amenityListView.getChildAt(0).getLayoutParams()).topMargin);
        assertEquals(View.VISIBLE, second.findViewById(R.id.resticted_amenity_img).getVisibility());
    }

    @Test
    public void hidesACategoryWithNothingToShow() {
        RoomCategoryView card = new RoomCategoryView(RuntimeEnvironment.getApplication());

        card.setup(new RoomCategoryVm(), null);

        assertEquals(View.GONE, card.getVisibility());
    }

    private static AmenityVm amenity(String text) {
        AmenityVm vm = new AmenityVm();
        vm.text = text;
        vm.icon = R.drawable.img_hotel_placeholder;
        return vm;
    }
}
