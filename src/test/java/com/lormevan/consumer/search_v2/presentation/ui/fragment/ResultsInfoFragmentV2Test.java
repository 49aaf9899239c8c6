package com.lormevan.consumer.search_v2.presentation.ui.fragment;

import static com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragmentTest.drag;
import static com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragmentTest.filterPage;
import static com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragmentTest.openFilters;
import static com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragmentTest.wifiBox;
import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SearchIntentBuilder;
import unnamed.SearchViewModel;

/**
 * A city link's search (its stay, rooms and guests in the link) that finds no hotel, or that the server refuses, and
 * filters that leave a city no hotel, show the results info page (ResultsInfoFragmentV2) on the results page: what it
 * says, and what its button does (Edit search, Try again, Edit filters); the search keeps the stay of the link.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsInfoFragmentV2Test {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void aSearchThatFindsNoHotelSaysSoKeepsItsStayAndEditSearchOpensTheSearchPage() throws InterruptedException {
        // Jaipur's only hotel takes two guests a room
        SearchActivityV2 activity = jaipur("rooms=1&guests=3");
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        View page = infoPage(results, null).requireView();
        assertEquals(page.getContext().getString(R.string.no_result_found), text(page, R.id.message));
        assertEquals(page.getContext().getString(R.string.edit_search), text(page, R.id.primary_button));
        assertStay(results);

        page.findViewById(R.id.primary_button).performClick();
        FragmentManager screen = activity.getSupportFragmentManager();
        await(() -> screen.findFragmentByTag("landing_fragment") != null && screen.findFragmentByTag("landing_fragment").isResumed());
        assertNull(screen.findFragmentByTag("result_fragment_v2"));
    }

    @Test
    public void aSearchThatTheServerRefusesShowsItsMessageAndTryAgainSearchesItsStayAgain() throws InterruptedException {
        Fragment results = jaipur("city_id=99").getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        Fragment info = infoPage(results, null);
        assertEquals("no city 99", text(info.requireView(), R.id.message));
        assertEquals(info.getString(R.string.try_again), text(info.requireView(), R.id.primary_button));

        info.requireView().findViewById(R.id.primary_button).performClick();
        assertEquals("no city 99", text(infoPage(results, info).requireView(), R.id.message));
        assertStay(results);
    }

    @Test
    public void filtersThatLeaveNoHotelSaySoAndEditFiltersOpensTheFilterPageAgain() throws InterruptedException {
        Fragment results = SearchFilterFragmentTest.startCitySearch();
        View filters = openFilters(results);
        // Tech Park Inn's price, Riverside Residency's amenity
        View slider = filters.findViewById(R.id.seek_bar);
        drag(slider, slider.getWidth() - 1, slider.getWidth() / 4f);
        wifiBox(filters).performClick();
        filters.findViewById(R.id.cta).findViewById(R.id.buttonContainer).performClick();

        View page = infoPage(results, null).requireView();
        assertEquals(page.getContext().getString(R.string.no_result_found), text(page, R.id.message));
        assertEquals(page.getContext().getString(R.string.edit_filters), text(page, R.id.primary_button));
        page.findViewById(R.id.primary_button).performClick();
        assertTrue(wifiBox(filterPage(results)).isChecked());
    }

    /** The search for Jaipur that the link's query asks for, for a stay five to seven days ahead. */
    private static SearchActivityV2 jaipur(String query) {
        Intent intent = new SearchIntentBuilder().buildCityIntent(RuntimeEnvironment.getApplication(), "Jaipur",
                Uri.parse("https://www.bookingsite.example/hotels-in-jaipur?" + query + "&checkin=" + day(5) + "&checkout=" + day(7)),
                "Deep Link");
        return Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
    }

    /** The results info page on the results page once the stand-in has answered (another than {@code shown}). */
    private static Fragment infoPage(Fragment results, Fragment shown) throws InterruptedException {
        FragmentManager pages = results.getChildFragmentManager();
        await(() -> pages.findFragmentByTag("result_info_fragment_v2") != null && pages.findFragmentByTag("result_info_fragment_v2") != shown
                && pages.findFragmentByTag("result_info_fragment_v2").getView() != null);
        return pages.findFragmentByTag("result_info_fragment_v2");
    }

    /** The search of the results page is for the link's stay. */
    private static void assertStay(Fragment results) {
        SearchResultInitData search = ViewModelProviders.of(results).get(SearchViewModel.class).getSearchResultInit();
        assertEquals(day(5) + " to " + day(7), search.getCheckInDate().getDate() + " to " + search.getCheckOutDate().getDate());
    }

    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
