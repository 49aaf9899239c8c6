package com.lormevan.consumer.search_v2.presentation.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Ignore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SearchIntentBuilder;

/** The search for a city, started as the home's search widget starts it, lists the city's hotels from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityV2Test {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Ignore("the results search is not joined: nothing asks the stand-in's /api/v2/search (SearchController's"
            + " \"refresh\" event has no handler) and SearchResultsFragmentV2 has no list yet")
    @Test
    public void searchForACityListsItsHotels() throws Exception {
        Intent intent = new SearchIntentBuilder().buildCityIdIntent(RuntimeEnvironment.getApplication(), "Pune", 1, null, "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ApiStandInRule.await(() -> texts(root).contains("Riverside Residency"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Tech Park Inn"));
        assertTrue(shown.toString(), !shown.contains("Sea Breeze Home"));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
