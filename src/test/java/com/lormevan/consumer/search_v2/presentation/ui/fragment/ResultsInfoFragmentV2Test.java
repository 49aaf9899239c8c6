package com.lormevan.consumer.search_v2.presentation.ui.fragment;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SearchIntentBuilder;

/**
 * A city link's search (its rooms and guests in the link) that finds no hotel, or that the server refuses, shows the
 * results info page (ResultsInfoFragmentV2) on the results page: what it says and its button.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsInfoFragmentV2Test {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    /** The results info page of the search for Jaipur that the link's query asks for, once the stand-in has answered. */
    private static View resultsInfo(String query) throws InterruptedException {
        Intent intent = new SearchIntentBuilder().buildCityIntent(RuntimeEnvironment.getApplication(), "Jaipur",
                Uri.parse("https://www.bookingsite.example/hotels-in-jaipur?" + query), "Deep Link");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        await(() -> results.getChildFragmentManager().findFragmentByTag("result_info_fragment_v2") != null
                && results.getChildFragmentManager().findFragmentByTag("result_info_fragment_v2").getView() != null);
        return results.getChildFragmentManager().findFragmentByTag("result_info_fragment_v2").requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aSearchThatFindsNoHotelSaysSo() throws InterruptedException {
        // Jaipur's only hotel takes two guests a room
        View page = resultsInfo("rooms=1&guests=3");

        assertEquals(page.getContext().getString(R.string.no_result_found), text(page, R.id.message));
        assertEquals(page.getContext().getString(R.string.edit_filters), text(page, R.id.primary_button));
    }

    @Test
    public void aSearchThatTheServerRefusesShowsItsMessage() throws InterruptedException {
        View page = resultsInfo("rooms=2&guests=1");

        assertEquals("need at least one guest a room", text(page, R.id.message));
        assertEquals(page.getContext().getString(R.string.try_again), text(page, R.id.primary_button));
    }
}
