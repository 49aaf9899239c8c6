package com.lormevan.consumer.search_v2.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SearchIntentBuilder;

/**
 * The search for a city, started as the home's search widget starts it, opens its results page, which lists
 * the city's hotels of the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityV2Test {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void searchForACityListsItsHotels() throws InterruptedException {
        Intent intent = new SearchIntentBuilder().buildCityIdIntent(RuntimeEnvironment.getApplication(), "Pune", 1, null, "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        assertNotNull(results);
        assertTrue(results.isResumed());

        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        List<String> rows = rowTexts(list, 2);
        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), rows);
    }

    /** The texts of the list's rows, once it shows {@code count} of them (the search's answer comes from the stand-in). */
    private static List<String> rowTexts(RecyclerView list, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            if (list.getChildCount() >= count) {
                List<String> texts = new ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) {
                    collectTexts(list.getChildAt(i), texts);
                }
                return texts;
            }
            if (System.currentTimeMillis() > end) {
                fail("the results list shows " + list.getChildCount() + " rows");
            }
            Thread.sleep(10);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
