package com.lormevan.consumer.search_v2.presentation.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SearchIntentBuilder;

/**
 * The search for a city, started as the home's search widget starts it, opens its results page (the results
 * list itself is not joined yet: see README).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityV2Test {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void searchForACityOpensItsResults() {
        Intent intent = new SearchIntentBuilder().buildCityIdIntent(RuntimeEnvironment.getApplication(), "Pune", 1, null, "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        assertNotNull(results);
        assertTrue(results.isResumed());
    }
}
