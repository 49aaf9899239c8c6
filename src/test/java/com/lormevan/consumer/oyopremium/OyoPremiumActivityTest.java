package com.lormevan.consumer.oyopremium;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewWidgetHolder;

/** The premium page that a /hotels/TYPE link opens: its search bar and the stand-in's widgets of the page that the link names. */
@RunWith(RobolectricTestRunner.class)
public class OyoPremiumActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn(7, "t0k");

    @Test
    public void aPremiumLinkShowsThePremiumPageWhoseSearchBarOpensSearch() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/hotels/premium"))
                .setPackage("com.lormevan.consumer");
        Intent screen = next(HomeActivityV2.class, next(LauncherActivity.class, view));
        assertEquals(OyoPremiumActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("premium_page", screen.getStringExtra("page_type"));
        OyoPremiumActivity activity = Robolectric.buildActivity(OyoPremiumActivity.class, screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ApiStandInRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.default_search_bar_text),
                ((TextView) activity.findViewById(R.id.search_title)).getText().toString());
        // A tall list, so that every row is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // api-data.json's premium page: its content widgets, in order, the hotels of at least its min_price
        assertEquals(List.of("search_widget", "hotel_list_horizontal"), widgetTypes(list));
        assertNotNull(find(list, "Sea Breeze Home"));

        activity.findViewById(R.id.click_area).performClick();
        assertEquals(SearchActivityV2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // its inline search widget, with no home header on the page: place and Search open the search page, guests
        // the guest picker (with the guests kept: one adult, then the one more picked), dates the search screen's calendar
        View widget = list.getChildAt(0);
        for (int part : new int[] {R.id.search_widget_search_title, R.id.search_widget_button}) {
            widget.findViewById(part).performClick();
            assertEquals(SearchActivityV2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        for (String adults : new String[] {"1", "2"}) {
            widget.findViewById(R.id.search_widget_guests).performClick();
            assertEquals(adults, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.adult_count)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_increase_adult).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        }
        widget.findViewById(R.id.search_widget_dates).performClick();
        SearchActivityV2 search = Robolectric.buildActivity(SearchActivityV2.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ApiStandInRule.await(() -> search.getSupportFragmentManager().findFragmentByTag("calendar_fragment_v2") != null);
    }

    @Test
    public void theCompanyServicedLinkOpensThePremiumPageWhenTheServerSwitchesItsNativeLandingOn() throws Exception {
        // api-data.json's ab_experiment_flags: premium_native_landing 1
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/company-serviced"))
                .setPackage("com.lormevan.consumer");
        Intent screen = next(HomeActivityV2.class, next(LauncherActivity.class, view));
        assertEquals(OyoPremiumActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("company_serviced_page", screen.getStringExtra("page_type"));
        // api-data.json's company-serviced page: its hotels of at least its min_price, and no search widget.
        OyoPremiumActivity activity = Robolectric.buildActivity(OyoPremiumActivity.class, screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ApiStandInRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        assertEquals(List.of("hotel_list_horizontal"), widgetTypes(list));
        assertNotNull(find(list, "Tech Park Inn"));
    }

    private static List<String> widgetTypes(RecyclerView list) {
        List<String> types = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof ViewWidgetHolder && ((ViewWidgetHolder) holder).widget.getConfig() != null) {
                types.add(((ViewWidgetHolder) holder).widget.getConfig().getType());
            }
        }
        return types;
    }

}
