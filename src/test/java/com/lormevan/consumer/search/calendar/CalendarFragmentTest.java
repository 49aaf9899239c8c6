package com.lormevan.consumer.search.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import unnamed.AppConfigHolder;
import unnamed.CalendarLogParam;
import unnamed.CalendarPresenter;
import unnamed.CalendarEventListener;
import unnamed.DealsListener;
import unnamed.EventLiveData;
import unnamed.ListingListener;
import unnamed.PageInitListener;
import unnamed.SearchInteractionListener;
import unnamed.SearchRequestListenerProvider;
import unnamed.SelectionListener;
import unnamed.SelectionListenerProvider;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /** What a host is told of the chosen stay. */
    public static class ChosenStay implements SelectionListener {
        RoomsConfig rooms;
        SearchDate checkOut;

        @Override
        public void onSelection(SearchDate checkInDate, SearchDate checkOutDate, boolean isFlexible, RoomsConfig roomsConfig,
                boolean roomsChanged, SelectedRoomCategoryVm selectedRoomCategoryVm) {
            rooms = roomsConfig;
            checkOut = checkOutDate;
        }
    }

    /** A screen that opens the date and room sheet (CalendarFragment). */
    public static class SheetHost extends FragmentActivity implements SelectionListenerProvider {
        final ChosenStay chosen = new ChosenStay();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public SelectionListener getSelectionListener() {
            return chosen;
        }
    }

    /** The search screen, as its calendar screen (CalendarFragmentV2) finds it. */
    public static class SearchHost extends BaseActivity implements SearchRequestListenerProvider {
        final ChosenStay chosen = new ChosenStay();

        @Override
        public String getScreenName() {
            return "Search Activity";
        }

        @Override
        public SearchInteractionListener getSearchRequestListener() {
            return null;
        }

        @Override
        public SelectionListener getSearchDatesListener() {
            return chosen;
        }

        @Override
        public CalendarPresenter.RoomChangeListener getRoomRequestListener() {
            return null;
        }

        @Override
        public EventLiveData<CalendarData> getCalendarData() {
            return null;
        }

        @Override
        public DealsListener getNavigationListener() {
            return null;
        }

        @Override
        public ListingListener getListingListener() {
            return null;
        }

        @Override
        public PageInitListener getPageInitListener() {
            return null;
        }

        @Override
        public CalendarEventListener getCalendarEventListener() {
            return null;
        }
    }

    private static SearchDate daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return SearchDate.getDefaultSearchDate(calendar.getTime());
    }

    private static Bundle stayOfTwoNightsForOneGuest() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("calendar_opening_config", new CalendarInitProvider(0, 0, daysFromNow(1), daysFromNow(3),
                RoomsConfig.get(1, 1), null, false, new CalendarLogParam("Home Page", "Home Page", "Search Widget"),
                null, 103));
        return arguments;
    }

    private static CalendarFragment openSheet(SheetHost activity) {
        CalendarFragment fragment = CalendarFragment.newInstance();
        fragment.setArguments(stayOfTwoNightsForOneGuest());
        fragment.show(activity.getSupportFragmentManager(), "calendar_fragment");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theSheetHandsTheStayWithTheAddedGuestToItsHost() {
        SheetHost activity = Robolectric.buildActivity(SheetHost.class).setup().get();
        CalendarFragment fragment = openSheet(activity);

        fragment.calendarView.findViewById(R.id.calendar_tab_rooms).performClick();
        fragment.calendarView.findViewById(R.id.btn_increase_adult).performClick();
        fragment.calendarView.findViewById(R.id.calendar_apply).performClick();

        assertEquals(2, activity.chosen.rooms.getTotalGuestsCount());
        assertEquals(daysFromNow(3).getDate(), activity.chosen.checkOut.getDate());
        assertEquals(activity.chosen.rooms, fragment.roomsConfig);
    }

    @Test
    public void aStayWithoutANightIsNotHandedOn() {
        SheetHost activity = Robolectric.buildActivity(SheetHost.class).setup().get();
        CalendarFragment fragment = openSheet(activity);

        // One tap on a day starts a new stay: check-out falls on the new check-in until a later day is tapped.
        ((CalendarPagerLayout) fragment.calendarView).calendarView.selectDate(daysFromNow(5).getTime());
        fragment.calendarView.findViewById(R.id.calendar_apply).performClick();

        assertNull(activity.chosen.rooms);
        assertEquals(activity.getString(R.string.calendar_select_check_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSearchScreensCalendarStoresTheAppliedStayInItsSearch() {
        SearchHost activity = Robolectric.buildActivity(SearchHost.class).setup().get();
        SearchParams search = new SearchParams();
        Bundle arguments = stayOfTwoNightsForOneGuest();
        arguments.putParcelable("search_data", search);
        CalendarFragmentV2 fragment = CalendarFragmentV2.Companion.newInstance();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        fragment.requireView().findViewById(R.id.btn_increase_adult).performClick();
        fragment.requireView().findViewById(R.id.calendar_apply).performClick();

        assertEquals(2, search.getRoomsConfig().getTotalGuestsCount());
        assertEquals(daysFromNow(3).getDate(), search.getCheckOutDate().getDate());
        assertEquals(2, activity.chosen.rooms.getTotalGuestsCount());
    }

    @Test
    public void aRoomAddedOnTheSearchScreensSheetGoesToItsSearch() {
        LazyInitResponse appConfig = new LazyInitResponse();
        appConfig.maxRoomCount = 2;
        AppConfigHolder.getInstance().setLazyInitResponse(appConfig);
        try {
            SearchHost activity = Robolectric.buildActivity(SearchHost.class).setup().get();
            SearchParams search = new SearchParams();
            Bundle arguments = stayOfTwoNightsForOneGuest();
            arguments.putParcelable("search_data", search);
            CalendarFragmentV2 fragment = CalendarFragmentV2.Companion.newInstance();
            fragment.setArguments(arguments);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            fragment.requireView().findViewById(R.id.add_room).performClick();
            ViewGroup rooms = fragment.requireView().findViewById(R.id.calendar_rooms_layout);
            assertEquals(2, rooms.getChildCount());
            assertEquals("Room 2", ((TextView) rooms.getChildAt(1).findViewById(R.id.room_title)).getText().toString());
            fragment.requireView().findViewById(R.id.calendar_apply).performClick();

            assertEquals(2, search.getRoomsConfig().getRoomCount());
            assertEquals(2, search.getRoomsConfig().getTotalGuestsCount());
        } finally {
            AppConfigHolder.getInstance().setLazyInitResponse(null);
        }
    }
}
