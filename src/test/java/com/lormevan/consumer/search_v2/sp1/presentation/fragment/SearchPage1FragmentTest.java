package com.lormevan.consumer.search_v2.sp1.presentation.fragment;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** Search page 1, opened as the search landing opens it, runs through its use case (SearchPage1UseCase). */
@RunWith(RobolectricTestRunner.class)
public class SearchPage1FragmentTest {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void theDealBannersCouponCodeIsCopiedForTheUser() throws InterruptedException {
        Intent intent = new SearchIntentBuilder().buildDefaultSearchIntent(RuntimeEnvironment.getApplication(), "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment landing = activity.getSupportFragmentManager().findFragmentByTag("landing_fragment");
        RecyclerView widgets = landing.getChildFragmentManager().findFragmentByTag("Search Page 1").requireView()
                .findViewById(R.id.widgets_recycler);
        ApiStandInRule.await(() -> {
            widgets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            widgets.layout(0, 0, 1080, 1920);
            return ApiStandInRule.find(widgets, "FIRSTSTAY") != null;
        });

        widgets.findViewById(R.id.bottom_left_cta_container).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FIRSTSTAY", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
