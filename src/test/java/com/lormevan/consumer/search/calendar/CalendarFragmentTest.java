package com.lormevan.consumer.search.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import unnamed.CalendarLogParam;
import unnamed.SelectionListener;
import unnamed.SelectionListenerProvider;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /** A search screen that takes the sheet's choice. */
    public static class HostActivity extends FragmentActivity implements SelectionListenerProvider, SelectionListener {
        RoomsConfig chosenRooms;
        SearchDate chosenCheckOut;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public SelectionListener getSelectionListener() {
            return this;
        }

        @Override
        public void onSelection(SearchDate checkInDate, SearchDate checkOutDate, boolean isFlexible, RoomsConfig roomsConfig,
                boolean roomsChanged, SelectedRoomCategoryVm selectedRoomCategoryVm) {
            chosenRooms = roomsConfig;
            chosenCheckOut = checkOutDate;
        }
    }

    private static SearchDate daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return SearchDate.getDefaultSearchDate(calendar.getTime());
    }

    private static CalendarFragment openSheet(HostActivity activity) {
        CalendarInitProvider provider = new CalendarInitProvider(0, 0, daysFromNow(1), daysFromNow(3),
                RoomsConfig.get(1, 1), null, false, new CalendarLogParam("Home Page", "Home Page", "Search Widget"),
                null, 103);
        CalendarFragment fragment = CalendarFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putParcelable("calendar_opening_config", provider);
        arguments.putString("calendar_opening_from", "Home Page");
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), "calendar_fragment");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theSheetHandsTheStayWithTheAddedGuestToItsHost() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        CalendarFragment fragment = openSheet(activity);

        fragment.calendarView.findViewById(R.id.calendar_tab_rooms).performClick();
        fragment.calendarView.findViewById(R.id.calendar_guests_plus).performClick();
        fragment.calendarView.findViewById(R.id.calendar_apply).performClick();

        assertEquals(2, activity.chosenRooms.getTotalGuestsCount());
        assertEquals(daysFromNow(3).getDate(), activity.chosenCheckOut.getDate());
        assertEquals(activity.chosenRooms, fragment.roomsConfig);
    }

    @Test
    public void aStayWithoutANightIsNotHandedOn() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        CalendarFragment fragment = openSheet(activity);

        // One tap on a day starts a new stay: check-out falls on the new check-in until a later day is tapped.
        ((CalendarPagerLayout) fragment.calendarView).calendarView.selectDate(daysFromNow(5).getTime());
        fragment.calendarView.findViewById(R.id.calendar_apply).performClick();

        assertNull(activity.chosenRooms);
        assertEquals(activity.getString(R.string.calendar_select_check_out), ShadowToast.getTextOfLatestToast());
    }
}
