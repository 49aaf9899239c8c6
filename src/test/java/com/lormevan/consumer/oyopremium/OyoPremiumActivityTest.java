package com.lormevan.consumer.oyopremium;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ViewWidgetHolder;

/** The premium page opens under its search bar and lists the stand-in's premium page widgets. */
@RunWith(RobolectricTestRunner.class)
public class OyoPremiumActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void premiumPageShowsItsSearchBarAndWidgets() throws Exception {
        OyoPremiumActivity activity = Robolectric.buildActivity(OyoPremiumActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(activity.getString(R.string.default_search_bar_text),
                ((TextView) activity.findViewById(R.id.search_title)).getText().toString());
        // A tall list, so that every row is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // api-data.json's premium page: its content widgets, in order
        assertEquals(List.of("search_widget", "hotel_list_horizontal"), widgetTypes(list));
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
