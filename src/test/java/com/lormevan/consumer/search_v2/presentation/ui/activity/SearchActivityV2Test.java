package com.lormevan.consumer.search_v2.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.search.calendar.CalendarFragment;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.ui.view.MapViewHotelCard;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowGeocoder;

import google.place.details.model.SearchLocation;
import unnamed.RecentSearchManager;
import unnamed.RecentSearchUtils;
import unnamed.SearchIntentBuilder;
import unnamed.VersionConfigManager;

/**
 * The search for a city, started as the home's search widget starts it, opens its results page, which lists
 * the city's hotels of the API stand-in on their cards (name, address, category, rating, price); a tap on a
 * card opens the hotel's page; Map shows them on the map, a pin a hotel with its price, and a pin's card opens its
 * hotel's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityV2Test {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void searchForACityListsItsHotelsWithTheirPrices() throws InterruptedException {
        RecyclerView list = resultsList(startCitySearch());
        List<List<String>> rows = rowTexts(list, 2);
        assertEquals(Arrays.asList("Riverside Residency", "Lane 5, Koregaon Park", "Hotel", "3.8", "1499"), rows.get(0));
        assertEquals(Arrays.asList("Tech Park Inn", "Phase 1, Hinjewadi", "Hotel", "1199"), rows.get(1));
    }

    @Test
    public void theResultsHeaderShowsTheStayRoomsAndGuests() {
        SearchActivityV2 activity = startCitySearch();
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        SearchResultInitData search = results.requireArguments().getParcelable("request");
        List<String> texts = new ArrayList<>();
        collectTexts(results.requireView().findViewById(R.id.date_guest_header), texts);
        assertEquals(Arrays.asList(search.getCheckInDate().getShowText(), search.getCheckInDate().getDate("EEEE"),
                "1N", search.getCheckOutDate().getShowText(), search.getCheckOutDate().getDate("EEEE"), "1 Room", "1 Guest"), texts);
    }

    @Test
    public void tappingAResultOpensItsHotelPageOnceAndTheHotelJoinsTheRecentSearchesWhereItListsThatHotel() throws InterruptedException {
        SearchActivityV2 activity = startCitySearch();
        RecyclerView list = resultsList(activity);
        rowTexts(list, 2);

        list.getChildAt(1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent hotelPage = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HotelDetailsActivity.class.getName(), hotelPage.getComponent().getClassName());
        assertEquals(102, hotelPage.getBundleExtra("intent_data").getInt("hotel_id"));
        assertNotNull(hotelPage.getParcelableExtra("search_params"));
        // one tap, one hotel page, which adds the hotel to the recent searches of the search page
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());
        Activity page = Robolectric.buildActivity(HotelDetailsActivity.class, hotelPage).setup().get();
        await(() -> ApiStandInRule.find(page.getWindow().getDecorView(), "Tech Park Inn") != null);
        SearchActivityV2 search = searchPage();
        Fragment page1 = search.getSupportFragmentManager().findFragmentByTag("landing_fragment")
                .getChildFragmentManager().findFragmentByTag("Search Page 1");
        RecyclerView widgets = page1.requireView().findViewById(R.id.widgets_recycler);
        assertEquals(Arrays.asList("Recent searches", "Tech Park Inn"), rowTexts(widgets, 3).get(0));

        ((RecyclerView) widgets.getChildAt(0).findViewById(R.id.commonRecyclerview)).getChildAt(0).performClick();
        awaitResults(search);
        assertEquals(Arrays.asList(Arrays.asList("Tech Park Inn")), firstTexts(rowTexts(resultsList(search), 1)));
    }

    @Test
    public void aStayPickedFromTheResultsHeaderSearchesAgainForIt() throws InterruptedException {
        SearchActivityV2 activity = startCitySearch();
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        rowTexts(resultsList(activity), 2);

        results.requireView().findViewById(R.id.check_out_block).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment") != null);
        CalendarPagerLayout sheet = (CalendarPagerLayout) ((CalendarFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("calendar_fragment")).calendarView;
        sheet.calendarView.selectDate(daysFromNow(4));
        sheet.calendarView.selectDate(daysFromNow(7));
        sheet.findViewById(R.id.calendar_apply).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment") == null);

        SearchDate checkIn = SearchDate.getDefaultSearchDate(daysFromNow(4));
        SearchDate checkOut = SearchDate.getDefaultSearchDate(daysFromNow(7));
        List<String> header = new ArrayList<>();
        collectTexts(results.requireView().findViewById(R.id.date_guest_header), header);
        assertEquals(Arrays.asList(checkIn.getShowText(), checkIn.getDate("EEEE"), "3N", checkOut.getShowText(),
                checkOut.getDate("EEEE"), "1 Room", "1 Guest"), header);
        SearchResultInitData search = results.requireArguments().getParcelable("request");
        assertEquals(checkOut.getDate(), search.getCheckOutDate().getDate());
        assertEquals(Arrays.asList(Arrays.asList("Riverside Residency"), Arrays.asList("Tech Park Inn")),
                firstTexts(rowTexts(resultsList(activity), 2)));
    }

    @Test
    public void theMapShowsAPinAHotelWithItsPriceAndThePinsCardOpensItsHotelPage() throws InterruptedException {
        SearchActivityV2 activity = startCitySearch();
        Fragment mapPage = openMap(activity);
        GoogleMap map = mapOf(mapPage);
        RecyclerView cards = mapPage.requireView().findViewById(R.id.hotel_carousel);
        await(() -> cards.getChildCount() > 0);

        assertEquals(Arrays.asList("1499 at 18.537,73.895", "1199 at 18.592,73.74"), pins(map));
        assertEquals(View.VISIBLE, cards.getVisibility());

        map.performMarkerClick(map.getMarkers().get(1));
        LinearLayoutManager cardLayout = (LinearLayoutManager) cards.getLayoutManager();
        await(() -> cardLayout.findFirstCompletelyVisibleItemPosition() == 1);
        View card = cardLayout.findViewByPosition(1);
        List<String> texts = new ArrayList<>();
        collectTexts(card, texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Tech Park Inn", "1199")));

        (card instanceof MapViewHotelCard ? ((MapViewHotelCard) card).getContainer() : card).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent hotelPage = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HotelDetailsActivity.class.getName(), hotelPage.getComponent().getClassName());
        assertEquals(102, hotelPage.getBundleExtra("intent_data").getInt("hotel_id"));
    }

    @Test
    public void backOnTheMapShowsTheListAgainAndASecondBackLeavesTheResults() throws InterruptedException {
        SearchActivityV2 activity = startCitySearch();
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        openMap(activity);

        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(results.getChildFragmentManager().findFragmentByTag("result_map_fragment_v2"));
        assertFalse(activity.isFinishing());
        assertEquals(Arrays.asList(Arrays.asList("Riverside Residency"), Arrays.asList("Tech Park Inn")),
                firstTexts(rowTexts(resultsList(activity), 2)));

        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void zoomedOutTheHotelsAreOnePinWithTheirCountWhichATapZoomsIntoTillTheyStandApart() throws InterruptedException {
        GoogleMap map = mapOf(openMap(startCitySearch()));

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(18.56, 73.82), 6));
        assertEquals(Arrays.asList("2 at 18.537,73.895"), pins(map));

        map.performMarkerClick(map.getMarkers().get(0));
        assertEquals(Arrays.asList("1499 at 18.537,73.895", "1199 at 18.592,73.74"), pins(map));
    }

    @Test
    public void theNearbyLinkOpensTheCurrentLocationEntryWhoseCityPageSearchesAroundTheUser() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5362);
        here.setLongitude(73.8940);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // a device without a geocoder: the place goes on as the current location
        ShadowGeocoder.setIsPresent(false);

        // the nearby link opens the search on the current location (landing mode 3): the landing's city page
        // (CityFragment) looks the user up and searches around them
        ApiStandInRule.signIn(7, "t0k");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/search?nearby=true"))
                .setPackage("com.lormevan.consumer");
        Intent intent = ApiStandInRule.next(HomeActivityV2.class, ApiStandInRule.next(LauncherActivity.class, link));
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        awaitResults(activity);

        SearchResultInitData search = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2").getArguments().getParcelable("request");
        assertEquals("Current location", search.getSearchText());
        assertEquals("18.5362,73.894", String.join(",", search.filterStore.getList("coordinate")));
        // the stand-in's hotels of the city nearest to the user
        List<List<String>> rows = rowTexts(resultsList(activity), 2);
        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), Arrays.asList(rows.get(0).get(0), rows.get(1).get(0)));
    }

    @Test
    public void typingAPlaceListsItsMatchesAndEmptyInputShowsTheLanding() throws InterruptedException {
        Intent intent = new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment");
        assertNotNull(landing);
        EditText search = landing.requireView().findViewById(R.id.auto_complete_text_view);

        search.setText("park");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment autocomplete = landing.getChildFragmentManager().findFragmentByTag("autocomplete_fragment");
        assertNotNull(autocomplete);
        RecyclerView suggestions = autocomplete.requireView().findViewById(R.id.rv_autocomplete);
        assertEquals(Arrays.asList(Arrays.asList("Koregaon Park"), Arrays.asList("Tech Park Inn")), rowTexts(suggestions, 2));

        search.setText("");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(autocomplete.isAdded());
        assertEquals(View.VISIBLE, landing.requireView().findViewById(R.id.search_date_selection_widget).getVisibility());
    }

    @Test
    public void aHotelPickedInTheAutocompleteListsThatHotel() throws InterruptedException {
        SearchActivityV2 activity = searchPage();
        RecyclerView suggestions = suggestions(activity.getSupportFragmentManager().findFragmentByTag("landing_fragment"), "tech");
        assertEquals(Arrays.asList(Arrays.asList("Tech Park Inn")), rowTexts(suggestions, 1));

        suggestions.getChildAt(0).performClick();
        awaitResults(activity);

        assertEquals(Arrays.asList(Arrays.asList("Tech Park Inn")), firstTexts(rowTexts(resultsList(activity), 1)));
    }

    /** The search page that home's search bar opens, home started by the launcher for a signed-in user. */
    private static SearchActivityV2 openFromHomeSearchBar() throws InterruptedException {
        ApiStandInRule.signIn(7, "t0k");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ApiStandInRule.await(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivityV2.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivityV2.class, next).setup().get();
        ApiStandInRule.await(() -> home.findViewById(R.id.tv_hhv3_search) != null);
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // the screens that home opened on its own
        }
        home.findViewById(R.id.tv_hhv3_search).performClick();
        Intent search = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivityV2.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivityV2.class, search).setup().get();
    }

    @Test
    public void searchPageOneShowsThePopularCitiesAndTheirDealsAndATileOpensItsSearch() throws InterruptedException {
        SearchActivityV2 activity = openFromHomeSearchBar();
        Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment");
        Fragment page1 = landing.getChildFragmentManager().findFragmentByTag("Search Page 1");
        assertNotNull(page1);
        RecyclerView widgets = page1.requireView().findViewById(R.id.widgets_recycler);
        assertEquals(Arrays.asList(Arrays.asList("Popular cities", "Pune", "Goa"),
                Arrays.asList("Deals by city", "Pune", "From 1199", "Goa", "From 5999", "Jaipur", "From 999")), rowTexts(widgets, 3).subList(0, 2));

        RecyclerView tiles = widgets.getChildAt(0).findViewById(R.id.city_list);
        tiles.getChildAt(0).performClick();
        awaitResults(activity);

        List<List<String>> rows = rowTexts(resultsList(activity), 2);
        assertEquals("Riverside Residency", rows.get(0).get(0));
        assertEquals("Tech Park Inn", rows.get(1).get(0));
    }

    @Test
    public void searchPageOneShowsTheDealBannerWhoseCtaOpensItsCitysSearch() throws InterruptedException {
        Intent intent = new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment");
        Fragment page1 = landing.getChildFragmentManager().findFragmentByTag("Search Page 1");
        RecyclerView widgets = page1.requireView().findViewById(R.id.widgets_recycler);
        List<String> banner = rowTexts(widgets, 3).get(2);
        assertTrue(banner.toString(), banner.containsAll(Arrays.asList("20% off up to \u20b9500", "Stays in Jaipur from \u20b9999",
                "FIRSTSTAY", "Book now")));

        widgets.getChildAt(2).findViewById(R.id.bottom_right_cta).performClick();
        awaitResults(activity);

        assertEquals(Arrays.asList(Arrays.asList("Pink City Stay")), firstTexts(rowTexts(resultsList(activity), 1)));
    }

    @Test
    public void searchPageOneListsThePopularLocalitiesOfTheCountry() throws InterruptedException {
        Intent intent = new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment");
        Fragment page1 = landing.getChildFragmentManager().findFragmentByTag("Search Page 1");
        RecyclerView widgets = page1.requireView().findViewById(R.id.widgets_recycler);
        rowTexts(widgets, 3);
        widgets.scrollToPosition(widgets.getAdapter().getItemCount() - 1);
        List<List<String>> rows = rowTexts(widgets, 1);

        assertEquals(Arrays.asList("Popular localities", "Koregaon Park, Pune", "Calangute, Goa", "Malviya Nagar, Jaipur"), rows.get(rows.size() - 1));
    }

    @Test
    public void searchPageOneListsTheRecentSearchesAndOneSearchesAgain() throws InterruptedException {
        RecentSearchManager.addRecentSearch(new SearchLocation("Goa", 2, RecentSearchUtils.TYPE_CITY));
        Intent intent = new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment");
        Fragment page1 = landing.getChildFragmentManager().findFragmentByTag("Search Page 1");
        RecyclerView widgets = page1.requireView().findViewById(R.id.widgets_recycler);
        List<List<String>> rows = rowTexts(widgets, 3);
        assertEquals(Arrays.asList("Recent searches", "Goa"), rows.get(0));

        RecyclerView recent = widgets.getChildAt(0).findViewById(R.id.commonRecyclerview);
        recent.getChildAt(0).performClick();
        awaitResults(activity);

        assertEquals(Arrays.asList(Arrays.asList("Sea Breeze Home")), firstTexts(rowTexts(resultsList(activity), 1)));
    }

    @Test
    public void aCityPickedInTheAutocompleteListsItsLocalitiesAndOneOpensItsSearch() throws InterruptedException {
        SearchActivityV2 activity = searchPage();
        Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment");
        RecyclerView suggestions = suggestions(landing, "pune");
        assertEquals(Arrays.asList(Arrays.asList("Pune")), rowTexts(suggestions, 1));

        suggestions.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment localities = landing.getChildFragmentManager().findFragmentByTag("locality_base_fragment");
        assertNotNull(localities);
        RecyclerView list = localities.requireView().findViewById(R.id.rv_search_localitylanding);
        assertEquals(Arrays.asList(Arrays.asList("All of Pune"), Arrays.asList("Koregaon Park"), Arrays.asList("Hinjewadi"),
                Arrays.asList("Koregaon Park")), rowTexts(list, 4));

        View row = list.getChildAt(2);
        while (!row.hasOnClickListeners()) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
        awaitResults(activity);

        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        assertEquals("Hinjewadi", ((SearchResultInitData) results.requireArguments().getParcelable("request")).getSearchText());
        assertEquals(Arrays.asList(Arrays.asList("Riverside Residency"), Arrays.asList("Tech Park Inn")),
                firstTexts(rowTexts(resultsList(activity), 2)));
    }

    /**
     * The search widget page (mode 1005) under the calendar-first A/B flag: a city opens the calendar first, and
     * Apply searches the city for the stay picked there.
     */
    @Test
    public void underCalendarFirstACityOpensTheCalendarAndApplyListsItsHotelsForThePickedStay() throws InterruptedException {
        // the flag comes with the version info that the launcher of a new app process fetches
        api.server.setAbServiceFlag("isCalendarFirstSearchEnabled", "1");
        ApiStandInRule.newVersionConfig();
        ApiStandInRule.signIn(7, "t0k");
        Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        try {
            ApiStandInRule.await(() -> VersionConfigManager.getInstance().isCalendarFirstSearchEnabled());
            Intent intent = new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home")
                    .putExtra("search_intent_mode_type", 1005);
            SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
            Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment_v2");
            Fragment page1 = landing.getChildFragmentManager().findFragmentByTag("Search Page 1");
            RecyclerView widgets = page1.requireView().findViewById(R.id.widgets_recycler);
            rowTexts(widgets, 2);
            ((RecyclerView) widgets.getChildAt(0).findViewById(R.id.city_list)).getChildAt(0).performClick();
            await(() -> activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment_v2") != null);
            Fragment calendar = activity.getSupportFragmentManager().findFragmentByTag("calendar_fragment_v2");
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2"));

            CalendarPagerLayout sheet = calendar.requireView().findViewById(R.id.cfs_calendar_viewV2);
            sheet.calendarView.selectDate(daysFromNow(5));
            sheet.calendarView.selectDate(daysFromNow(7));
            sheet.findViewById(R.id.btn_increase_adult).performClick();
            sheet.findViewById(R.id.calendar_apply).performClick();
            awaitResults(activity);

            assertEquals(Arrays.asList(Arrays.asList("Riverside Residency"), Arrays.asList("Tech Park Inn")),
                    firstTexts(rowTexts(resultsList(activity), 2)));
            List<String> header = new ArrayList<>();
            collectTexts(activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2").requireView()
                    .findViewById(R.id.date_guest_header), header);
            SearchDate checkIn = SearchDate.getDefaultSearchDate(daysFromNow(5));
            SearchDate checkOut = SearchDate.getDefaultSearchDate(daysFromNow(7));
            assertEquals(Arrays.asList(checkIn.getShowText(), checkIn.getDate("EEEE"), "2N", checkOut.getShowText(),
                    checkOut.getDate("EEEE"), "1 Room", "2 Guests"), header);
        } finally {
            ApiStandInRule.newVersionConfig();
        }
    }

    private static java.util.Date daysFromNow(int days) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.DATE, days);
        return calendar.getTime();
    }

    /** The search page (landing) that the app's default search intent opens. */
    private static SearchActivityV2 searchPage() {
        return Robolectric.buildActivity(SearchActivityV2.class,
                new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home")).setup().get();
    }

    /** The autocomplete's suggestions for the text typed on the landing's search box. */
    private static RecyclerView suggestions(Fragment landing, String typed) {
        ((EditText) landing.requireView().findViewById(R.id.auto_complete_text_view)).setText(typed);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return landing.getChildFragmentManager().findFragmentByTag("autocomplete_fragment").requireView().findViewById(R.id.rv_autocomplete);
    }

    /** The search for Pune, started as the home's search widget starts it. */
    private static SearchActivityV2 startCitySearch() {
        Intent intent = new SearchIntentBuilder().buildCityIdIntent(RuntimeEnvironment.getApplication(), "Pune", 1, null, "Home");
        return Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
    }

    /** The results page opens once the search has been handed on (in the background). */
    private static void awaitResults(SearchActivityV2 activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2") == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The results' map, opened by the results' Map button once the city's hotels are listed. */
    private static Fragment openMap(SearchActivityV2 activity) throws InterruptedException {
        rowTexts(resultsList(activity), 2);
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        results.requireView().findViewById(R.id.map_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment mapPage = results.getChildFragmentManager().findFragmentByTag("result_map_fragment_v2");
        assertNotNull(mapPage);
        return mapPage;
    }

    /** The map of the map page, once it shows the two hotels' pins. */
    private static GoogleMap mapOf(Fragment mapPage) throws InterruptedException {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) mapPage.requireView().findViewById(R.id.map_view)).getMapAsync(ready -> map[0] = ready);
        await(() -> map[0] != null && map[0].getMarkers().size() == 2);
        return map[0];
    }

    private static List<String> pins(GoogleMap map) {
        List<String> pins = new ArrayList<>();
        for (Marker pin : map.getMarkers()) {
            pins.add(pin.getTitle() + " at " + pin.getPosition().latitude + "," + pin.getPosition().longitude);
        }
        return pins;
    }

    /** Runs the screen (its delayed steps too) until {@code done}. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the screen did not get there");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static List<List<String>> firstTexts(List<List<String>> rows) {
        List<List<String>> firsts = new ArrayList<>();
        for (List<String> row : rows) {
            firsts.add(row.subList(0, 1));
        }
        return firsts;
    }

    private static RecyclerView resultsList(SearchActivityV2 activity) {
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        assertNotNull(results);
        assertTrue(results.isResumed());
        return results.requireView().findViewById(R.id.results_list);
    }

    /** The texts of each row of the list, once it shows {@code count} rows (the search's answer comes from the stand-in). */
    private static List<List<String>> rowTexts(RecyclerView list, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            if (list.getChildCount() >= count) {
                List<List<String>> rows = new ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) {
                    List<String> texts = new ArrayList<>();
                    collectTexts(list.getChildAt(i), texts);
                    rows.add(texts);
                }
                return rows;
            }
            if (System.currentTimeMillis() > end) {
                fail("the results list shows " + list.getChildCount() + " rows");
            }
            Thread.sleep(10);
        }
    }

    /** The non-empty texts that the user sees in the view. */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
