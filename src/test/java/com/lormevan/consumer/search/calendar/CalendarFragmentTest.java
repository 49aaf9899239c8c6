package com.lormevan.consumer.search.calendar;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import unnamed.SearchIntentBuilder;

/**
 * The date and room sheet (CalendarFragment) of the search page that home's search bar opens (SearchActivityV2 in
 * its landing mode): the stay picked there goes to the page's stay row and to the search that the page then runs.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    private static SearchDate daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return SearchDate.getDefaultSearchDate(calendar.getTime());
    }

    /** The search page's stay row: check-in, check-out, rooms and guests. */
    private static ViewGroup stayRow(SearchActivityV2 activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("landing_fragment").requireView()
                .findViewById(R.id.search_date_selection_widget);
    }

    /** The search page, and its sheet opened by a tap on the stay row's check-in. */
    private static CalendarPagerLayout openSheet(SearchActivityV2 activity) throws InterruptedException {
        stayRow(activity).getChildAt(0).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (CalendarPagerLayout) ((CalendarFragment) activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment")).calendarView;
    }

    private static SearchActivityV2 searchPage() {
        return Robolectric.buildActivity(SearchActivityV2.class,
                new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home")).setup().get();
    }

    private static String text(ViewGroup row, int index) {
        return ((TextView) row.getChildAt(index)).getText().toString();
    }

    @Test
    public void theStayAndGuestPickedOnTheSheetGoToTheSearchPagesSearch() throws InterruptedException {
        SearchActivityV2 activity = searchPage();
        CalendarPagerLayout sheet = openSheet(activity);
        sheet.calendarView.selectDate(daysFromNow(3).getTime());
        sheet.calendarView.selectDate(daysFromNow(5).getTime());
        sheet.findViewById(R.id.calendar_tab_rooms).performClick();
        sheet.findViewById(R.id.btn_increase_adult).performClick();
        sheet.findViewById(R.id.calendar_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup row = stayRow(activity);
        assertEquals(daysFromNow(3).getShowDate(), text(row, 0));
        assertEquals(daysFromNow(5).getShowDate(), text(row, 1));
        assertEquals("1 Room, 2 Guests", text(row, 2));

        SearchResultInitData search = searchFirstCity(activity);
        assertEquals(daysFromNow(5).getDate(), search.getCheckOutDate().getDate());
        assertEquals(2, search.getRoomsConfig().getTotalGuestsCount());
    }

    /** The search that a popular city of the page runs for the stay picked. */
    private static SearchResultInitData searchFirstCity(SearchActivityV2 activity) throws InterruptedException {
        Fragment page1 = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment")
                .getChildFragmentManager().findFragmentByTag("Search Page 1");
        RecyclerView widgets = page1.requireView().findViewById(R.id.widgets_recycler);
        await(() -> widgets.getChildCount() > 0);
        ((RecyclerView) widgets.getChildAt(0).findViewById(R.id.city_list)).getChildAt(0).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2") != null);
        return activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2").requireArguments().getParcelable("request");
    }

    /** Home, as the launcher opens it for a signed-in user, loads the server's app config: its most rooms a booking may have. */
    @Test
    public void theRoomsPageAddsRoomsUpToTheServersMostAndTheSearchAsksForThem() throws Exception {
        api.signInAs("+91", "9811122233");
        BooleanSupplier configured = ApiStandInRule.localBroadcast("lazy_init_response");
        HomeActivityV2 home = Robolectric.buildActivity(HomeActivityV2.class, next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)))
                .setup().get();
        await(() -> configured.getAsBoolean());
        // home's search widget opens the search page
        await(() -> home.findViewById(R.id.search_widget_search_title) != null);
        home.findViewById(R.id.search_widget_search_title).performClick();
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, shadowOf(home).getNextStartedActivity()).setup().get();

        CalendarPagerLayout sheet = openSheet(activity);
        sheet.findViewById(R.id.calendar_tab_rooms).performClick();
        ViewGroup rooms = sheet.findViewById(R.id.calendar_rooms_layout);
        rooms.getChildAt(0).findViewById(R.id.add_room).performClick();
        assertEquals(2, rooms.getChildCount());
        // the data file's most rooms are two: the second room offers no third
        assertFalse(rooms.getChildAt(1).findViewById(R.id.add_room).isShown());
        sheet.findViewById(R.id.calendar_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2 Rooms, 2 Guests", text(stayRow(activity), 2));
        assertEquals(2, searchFirstCity(activity).getRoomCount());
    }

    @Test
    public void aStayWithoutANightIsNotHandedOn() throws InterruptedException {
        SearchActivityV2 activity = searchPage();
        String checkOut = text(stayRow(activity), 1);
        CalendarPagerLayout sheet = openSheet(activity);

        // One tap on a day starts a new stay: check-out falls on the new check-in until a later day is tapped.
        sheet.calendarView.selectDate(daysFromNow(5).getTime());
        sheet.findViewById(R.id.calendar_apply).performClick();

        assertEquals(activity.getString(R.string.calendar_select_check_out), ShadowToast.getTextOfLatestToast());
        assertEquals(checkOut, text(stayRow(activity), 1));
    }
}
