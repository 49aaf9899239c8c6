package com.lormevan.consumer.brandlanding;

import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.brandlanding.view.BrandFragment;
import com.lormevan.consumer.brandlanding.view.BrandLandingActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.ui.view.SuperRecyclerView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The brand landing page that a /brands/CATEGORY link opens, loaded from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrandLandingActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn(7, "t0k");

    /** The brand landing page of the link, opened through the launcher and home. */
    private static BrandLandingActivity open(String link) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.lormevan.consumer");
        Intent screen = next(HomeActivityV2.class, next(LauncherActivity.class, view));
        assertEquals(BrandLandingActivity.class.getName(), screen.getComponent().getClassName());
        return Robolectric.buildActivity(BrandLandingActivity.class, screen).setup().get();
    }

    private static String tabText(BrandLandingActivity activity, int position) {
        return ((TextView) activity.tabLayout.getTabAt(position).getCustomView().findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void aBrandLinkOpensItsCategoryAmongEveryBrandTabAndATabOpensItsCategory() throws Exception {
        BrandLandingActivity activity = open("https://www.bookingsite.example/brands/Homes");
        ApiStandInRule.await(() -> activity.viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        // api-data.json's brands, the linked one selected
        assertEquals("hotels homes villas", tabText(activity, 0) + " " + tabText(activity, 1) + " " + tabText(activity, 2));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.tabLayout.getTabAt(1).isSelected());
        assertEquals(View.VISIBLE, activity.detailsContainer.getVisibility());
        // the homes page's inline search widget, with no home header on the screen: its dates open the search screen's
        // calendar
        RecyclerView homes = brand(activity, "homes").detailsList;
        ApiStandInRule.await(() -> {
            homes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            homes.layout(0, 0, 1080, 1920);
            return homes.getChildCount() > 0;
        });
        homes.getChildAt(0).findViewById(R.id.search_widget_dates).performClick();
        SearchActivityV2 search = Robolectric.buildActivity(SearchActivityV2.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ApiStandInRule.await(() -> search.getSupportFragmentManager().findFragmentByTag("calendar_fragment_v2") != null);

        activity.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        BrandFragment villas = brand(activity, "villas");
        // its page loads from the stand-in: the list shows in place of the progress
        ApiStandInRule.await(() -> villas.statusContainer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, villas.detailsList.getVisibility());
    }

    @Test
    public void aOnePageCategoryScrolledToItsEndAsksForNoFurtherPage() throws Exception {
        BrandLandingActivity activity = open("https://www.bookingsite.example/brands/Homes");
        ApiStandInRule.await(() -> activity.viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        SuperRecyclerView homes = brand(activity, "homes").detailsList;
        // the stand-in's homes page is its only page: reaching its end ends the pagination rather than load a page 2
        ApiStandInRule.await(() -> {
            homes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            homes.layout(0, 0, 1080, 1920);
            return homes.getChildCount() > 0 && (homes.paginationListener == null || homes.loading);
        });
        assertFalse("a page past the last was asked for", homes.loading);
        assertEquals(1, homes.getAdapter().getItemCount());
    }

    private static BrandFragment brand(BrandLandingActivity activity, String id) {
        return (BrandFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BrandFragment && id.equals(((BrandFragment) f).brandId)).findFirst().get();
    }

    @Test
    public void aCategoryThatTheServerDoesNotKnowClosesTheScreen() throws Exception {
        BrandLandingActivity activity = open("https://www.bookingsite.example/brands/castles");
        ApiStandInRule.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
    }
}
