package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomsConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rooms and guests picker: a row per room, guests added within a room's limit, rooms added up to the most rooms. */
@RunWith(RobolectricTestRunner.class)
public class RoomsLayoutV2Test {

    private RoomsLayoutV2 rooms;
    private RoomsConfig config;
    private RoomsConfig changed;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        rooms = new RoomsLayoutV2(app);
        parent.addView(rooms);
        rooms.setDataChangeListener(new RoomsLayoutV2.RoomsLayoutListener() {
            @Override
            public void onRoomConfigChanged(RoomsConfig roomsConfig) {
                changed = roomsConfig;
            }

            @Override
            public void onGuestCountChanged(int type, int roomIndex, RoomsConfig roomsConfig) {
            }

            @Override
            public void showWarning(String msg) {
            }

            @Override
            public void showError(String warning) {
            }
        });
        config = RoomsConfig.get(1, 1);
        rooms.setData(config, 3, 1, 1, 2, 3, null);
    }

    private static String text(View room, int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    @Test
    public void addingGuestsAndARoomChangesTheStay() {
        View first = rooms.getChildAt(0);
        first.findViewById(R.id.btn_increase_adult).performClick();
        assertEquals("2", text(first, R.id.adult_count));
        assertEquals("2 Guests", text(first, R.id.guest_summary));

        first.findViewById(R.id.add_room).performClick();

        assertEquals(2, rooms.getChildCount());
        assertEquals("Room 2", text(rooms.getChildAt(1), R.id.room_title));
        assertEquals(2, changed.getRoomCount());
        assertEquals(3, changed.getTotalGuestsCount());
        // two rooms are the most: no room can be added from the last one
        assertEquals(View.GONE, rooms.getChildAt(1).findViewById(R.id.add_room).getVisibility());
    }

    @Test
    public void aRoomTakesNoMoreGuestsThanItsLimitAndChildrenTakeAdultPlaces() {
        rooms.setData(RoomsConfig.get(2, 2), 3, 1, 1, 2, 3, null);
        View second = rooms.getChildAt(1);
        for (int i = 0; i < 3; i++) {
            second.findViewById(R.id.btn_increase_adult).performClick();
        }
        assertEquals("3", text(second, R.id.adult_count));
        assertFalse(second.findViewById(R.id.btn_increase_adult).isEnabled());

        second.findViewById(R.id.btn_decrease_adult).performClick();
        second.findViewById(R.id.btn_increase_child).performClick();
        second.findViewById(R.id.btn_increase_child).performClick();
        // 2 adults and 2 children: each child beyond the first takes an adult's place
        assertEquals("2", text(second, R.id.child_count));
        assertFalse(second.findViewById(R.id.btn_increase_adult).isEnabled());
        assertTrue(second.findViewById(R.id.btn_decrease_adult).isEnabled());
        assertEquals(5, changed.getTotalGuestsCount());
    }

    @Test
    public void aVillaKeepsOneRowForTheWholeStayAsItsDataComesAgain() {
        rooms.setVilla(true);
        rooms.setData(RoomsConfig.get(2, 4), 6, 1, 1, 2, 6, null);
        rooms.setData(RoomsConfig.get(2, 5), 6, 1, 1, 2, 6, null);
        assertEquals(1, rooms.getChildCount());
        ViewGroup villa = (ViewGroup) rooms.getChildAt(0);
        assertEquals("5", ((TextView) villa.getChildAt(2)).getText().toString());
    }
}
