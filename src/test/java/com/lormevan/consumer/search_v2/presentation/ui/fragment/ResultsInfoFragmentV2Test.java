package com.lormevan.consumer.search_v2.presentation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SearchViewModel;

/** The page of a search without results: what it says and where its button leads. */
@RunWith(RobolectricTestRunner.class)
public class ResultsInfoFragmentV2Test {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Search Results";
        }
    }

    private static ResultsInfoFragmentV2 show(ResultsInfoFragmentV2.Config config) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ResultsInfoFragmentV2 fragment = new ResultsInfoFragmentV2();
        Bundle arguments = new Bundle();
        arguments.putParcelable("result_info_config", config);
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String text(ResultsInfoFragmentV2 fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aCityWithoutHotelsOffersToEditTheSearch() {
        ResultsInfoFragmentV2 fragment = show(new ResultsInfoFragmentV2.Config(false, null, true, false, false, false,
                false, false, false, false));

        assertEquals(fragment.getString(R.string.not_currently_present_at_location), text(fragment, R.id.message));
        assertEquals(fragment.getString(R.string.edit_search), text(fragment, R.id.primary_button));

        fragment.requireView().findViewById(R.id.primary_button).performClick();

        SearchViewModel viewModel = new ViewModelProvider(fragment).get(SearchViewModel.class);
        assertEquals(Boolean.TRUE, viewModel.isEnabledLive().getValue());
    }

    @Test
    public void aServerErrorShowsItsMessage() {
        ResultsInfoFragmentV2 fragment = show(new ResultsInfoFragmentV2.Config(true, "Something went wrong", false,
                false, false, false, false, false, false, false));

        assertEquals("Something went wrong", text(fragment, R.id.message));
        assertEquals(fragment.getString(R.string.try_again), text(fragment, R.id.primary_button));
    }
}
