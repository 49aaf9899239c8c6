package com.lormevan.consumer.home.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.calendar.ui.HomesCalendarLayout;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.core.api.model.SearchData;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.home.v2.view.HomeHeaderView;
import com.lormevan.consumer.home.v3.view.SearchDatesCallback;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.CellState;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPreferences;
import unnamed.DateSelectionData;
import unnamed.HeaderBinder;
import unnamed.HomeFragmentView;
import unnamed.HomeHeaderHolder;
import unnamed.SearchWidgetView;
import unnamed.ViewHolderHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeHeaderSearchTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void theLoadingHeaderShowsTheLastSearchIntentOrTheDefaultHint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View header = LayoutInflater.from(activity).inflate(R.layout.home_header_loading_layout_view, null);
        HomeHeaderHolder holder = (HomeHeaderHolder) ViewHolderHelper.bind(header);
        TextView hint = header.findViewById(R.id.home_header_search_hint);

        UserSearchIntentConfig intent = new UserSearchIntentConfig();
        intent.setSearchData(new SearchData("Hotels in Goa", null, null));
        VersionInfoResponse config = new VersionInfoResponse();
        config.userSearchIntentConfig = intent;
        HeaderBinder.INSTANCE.bind(holder, config, activity);
        assertEquals("Hotels in Goa", hint.getText().toString());

        HeaderBinder.INSTANCE.bind(holder, new VersionInfoResponse(), activity);
        assertEquals(activity.getString(R.string.search_widget_hint), hint.getText().toString());
    }

    @Test
    public void onlyAChangedStayReachesTheSearchBar() {
        List<List<Object>> shown = new ArrayList<>();
        HomeFragmentView view = (HomeFragmentView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeFragmentView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showSearchResults")) {
                        shown.add(Arrays.asList(args));
                    }
                    return null;
                });
        SearchDate checkIn = SearchDate.getDefaultSearchDate("2026-12-20");
        SearchDate checkOut = SearchDate.getDefaultSearchDate("2026-12-22");
        SearchDatesCallback callback = new SearchDatesCallback(new DateSelectionData(checkIn, checkOut, null), view);

        callback.onSelection(checkIn, checkOut, false, null, false, null);
        assertTrue(shown.isEmpty());

        SearchDate later = SearchDate.getDefaultSearchDate("2026-12-23");
        callback.onSelection(checkIn, later, true, null, false, null);
        assertEquals(Arrays.asList(checkIn.getDate(), later.getDate(), true), shown.get(0));
    }

    @Test
    public void thePickedDatesShowInTheHomeHeader() throws Exception {
        HomeActivityV2 activity = openHome();
        TextView dates = activity.findViewById(R.id.tv_hhv3_dates);
        assertEquals("Dates", dates.getText().toString());
        dates.performClick();
        idle(500);

        // The calendar slides up: the user taps the month's last two days, then the search button.
        CalendarPickerView picker = find(activity.getWindow().getDecorView(), CalendarPickerView.class).get(0);
        List<CellState> days = lastTwoDays(picker);
        CellState checkIn = days.get(0);
        CellState checkOut = days.get(1);
        int checkOutIndex = picker.getCellStates().indexOf(checkOut);
        int checkInIndex = picker.getCellStates().indexOf(checkIn);
        find(picker, CalendarCellView.class).get(checkInIndex).performClick();
        find(picker, CalendarCellView.class).get(checkOutIndex).performClick();
        // the stay is drawn as a range from its check-in to its check-out
        assertEquals(CellState.RangeState.FIRST, picker.getCellStates().get(checkInIndex).getRangeState());
        assertEquals(CellState.RangeState.LAST, picker.getCellStates().get(checkOutIndex).getRangeState());
        activity.findViewById(R.id.search_cta).performClick();
        idle(500);

        SimpleDateFormat format = new SimpleDateFormat("dd MMM", Locale.getDefault());
        assertTrue(dates.getText().toString(), dates.getText().toString().startsWith(
                format.format(checkIn.getDate()) + " - " + format.format(checkOut.getDate())));
    }

    @Test
    public void theInlineSearchWidgetsPartsOpenTheSearchTheGuestPickerAndTheCalendar() throws Exception {
        HomeActivityV2 activity = openHome();
        View widget = find(activity.getWindow().getDecorView(), SearchWidgetView.class).get(0);

        for (int part : new int[]{R.id.search_widget_search_title, R.id.search_widget_button}) {
            widget.findViewById(part).performClick();
            assertEquals(SearchActivityV2.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        widget.findViewById(R.id.search_widget_guests).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_increase_pet) != null);
        ShadowDialog.getLatestDialog().dismiss();
        widget.findViewById(R.id.search_widget_dates).performClick();
        idle(500);
        assertEquals(1, find(activity.getWindow().getDecorView(), CalendarPickerView.class).size());
    }

    @Test
    public void aCheckOutTappedBeforeTheCheckInBecomesTheNewCheckIn() throws Exception {
        HomeActivityV2 activity = openHome();
        TextView dates = activity.findViewById(R.id.tv_hhv3_dates);
        dates.performClick();
        idle(500);

        CalendarPickerView picker = find(activity.getWindow().getDecorView(), CalendarPickerView.class).get(0);
        List<CellState> days = lastTwoDays(picker);
        CellState earlier = days.get(0);
        CellState later = days.get(1);
        TextView checkInText = activity.findViewById(R.id.check_in_text);
        TextView checkOutText = activity.findViewById(R.id.check_out_text);
        String notSelected = activity.getString(R.string.dates_not_selected);

        // The user taps the later day, then the earlier one as the check-out: it becomes the check-in.
        tapDay(picker, later);
        String laterShown = checkInText.getText().toString();
        tapDay(picker, earlier);
        assertNotEquals(laterShown, checkInText.getText().toString());
        assertEquals(notSelected, checkOutText.getText().toString());

        // The check-in day again makes no stay of no nights.
        tapDay(picker, earlier);
        assertEquals(notSelected, checkOutText.getText().toString());

        tapDay(picker, later);
        assertEquals(laterShown, checkOutText.getText().toString());
        activity.findViewById(R.id.search_cta).performClick();
        idle(500);

        SimpleDateFormat format = new SimpleDateFormat("dd MMM", Locale.getDefault());
        assertTrue(dates.getText().toString(), dates.getText().toString().startsWith(
                format.format(earlier.getDate()) + " - " + format.format(later.getDate())));
    }

    @Test
    public void aCheckOutPastTheLongestStayCannotBeTapped() throws Exception {
        HomeActivityV2 activity = openHome();
        activity.findViewById(R.id.tv_hhv3_dates).performClick();
        idle(500);

        CalendarPickerView picker = find(activity.getWindow().getDecorView(), CalendarPickerView.class).get(0);
        CellState checkIn = picker.getCellStates().stream().filter(CellState::isSelectable).findFirst().get();
        tapDay(picker, checkIn);

        // The check-out may come no later than the app's longest stay (29 days) less a day.
        Calendar day = Calendar.getInstance();
        day.setTime(checkIn.getDate());
        day.add(Calendar.DAY_OF_MONTH, LazyInitResponse.DEFAULT_OVH_MAX_BOOKABLE_DAYS - 1);
        Date lastCheckOut = day.getTime();
        day.add(Calendar.DAY_OF_MONTH, 1);
        Date tooLate = day.getTime();
        while (shownDay(picker, tooLate) == null) {
            picker.scrollToNextMonth();
        }
        assertFalse(shownDay(picker, tooLate).isSelectable());
        if (shownDay(picker, lastCheckOut) == null) {
            picker.scrollToPreviousMonth();
        }
        assertTrue(shownDay(picker, lastCheckOut).isSelectable());
    }

    @Test
    public void theOldHeadersMenuIconWithoutAColourTakesTheThemesColour() throws Exception {
        HomeHeaderView header = new HomeHeaderView(openHome());
        header.setupMenuIcon(new IconActionCta(1119, null));
        SimpleIconView icon = header.binding.ivHetNavigationImage.findViewById(R.id.oyo_icon_view);
        assertEquals(Color.WHITE, icon.iconColor.getDefaultColor());
    }

    /** The last two days of the calendar's month that can be picked. */
    private static List<CellState> lastTwoDays(CalendarPickerView picker) {
        if (picker.getCellStates().stream().filter(CellState::isSelectable).count() < 2) {
            // On a month's last day the user scrolls on to the next month.
            picker.scrollToNextMonth();
        }
        List<CellState> days = new ArrayList<>();
        for (CellState state : picker.getCellStates()) {
            if (state.isSelectable()) {
                days.add(state);
            }
        }
        return days.subList(days.size() - 2, days.size());
    }

    private static CellState shownDay(CalendarPickerView picker, Date date) {
        for (CellState state : picker.getCellStates()) {
            if (state.isCurrentMonth() && state.getDate().equals(date)) {
                return state;
            }
        }
        return null;
    }

    @Test
    public void theGuestPickerStopsAtItsPetLimit() throws Exception {
        HomeActivityV2 activity = openHome();
        TextView pax = activity.findViewById(R.id.tv_hhv3_pax);
        pax.performClick();
        idle(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        View increasePet = dialog.findViewById(R.id.btn_increase_pet);
        for (int i = 0; i < 6; i++) {
            increasePet.performClick();
        }
        assertEquals("5", ((TextView) dialog.findViewById(R.id.pet_count)).getText().toString());
        assertFalse(increasePet.isEnabled());
        dialog.findViewById(R.id.done_button).performClick();
        idle(500);

        assertTrue(pax.getText().toString(), pax.getText().toString().endsWith("5 " + activity.getString(R.string.pets)));
    }

    @Test
    public void theFlexibleDatesTabShownOnASavedStayGoesWithTheSearch() throws Exception {
        HomeActivityV2 activity = openHome();
        // a stay searched before: the calendar opens on it, a flexible-dates tab picked
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        AppPreferences.setCheckinDate(SearchDate.getDefaultSearchDate(day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, 2);
        AppPreferences.setCheckoutDate(SearchDate.getDefaultSearchDate(day.getTime()));
        activity.findViewById(R.id.tv_hhv3_dates).performClick();
        idle(500);

        HomesCalendarLayout calendar = find(activity.getWindow().getDecorView(), HomesCalendarLayout.class).get(0);
        List<CalendarData> searched = new ArrayList<>();
        calendar.getCalendarPagerPresenter().setPresenter(searched::add);
        TabLayout tabs = find(calendar, TabLayout.class).get(0);
        int shownTab = tabs.getTabAt(tabs.getSelectedTabPosition()).getId();
        activity.findViewById(R.id.search_cta).performClick();
        idle(500);

        // the calendar hands the picked tab's id on in the data's guest count (CalendarDataBuilder)
        assertEquals(shownTab, searched.get(0).getGuestCount());
    }

    private HomeActivityV2 openHome() throws InterruptedException {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
        idle(1000);
        return activity;
    }

    private static void tapDay(CalendarPickerView picker, CellState day) {
        int index = -1;
        for (int i = 0; i < picker.getCellStates().size(); i++) {
            if (picker.getCellStates().get(i).getDate().equals(day.getDate())) {
                index = i;
            }
        }
        find(picker, CalendarCellView.class).get(index).performClick();
    }

    private static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static <T> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
