package com.lormevan.consumer.sob_stories.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.FullScreenVideoActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.home.v2.view.MultiMediaViewHolder;
import com.lormevan.consumer.home.v2.view.MultiMediaWidgetContainer;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Home's city stories: a city's picture plays the stories of its hotels full screen. */
@RunWith(RobolectricTestRunner.class)
public class StoriesFullScreenTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void aCityPicturePlaysItsHotelsStoriesWhoseButtonOpensTheHotel() throws Exception {
        ApiStandInRule.signIn(1, "t1");
        Intent start = ApiStandInRule.next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivityV2 home = Robolectric.buildActivity(HomeActivityV2.class, start).setup().get();
        MultiMediaWidgetContainer[] section = new MultiMediaWidgetContainer[1];
        ApiStandInRule.await(() -> (section[0] = stories(home.getWindow().getDecorView())) != null);

        // A picture a city with stories, the home country's Pune.
        assertEquals(1, section[0].recyclerView.getChildCount());
        MultiMediaViewHolder pune = (MultiMediaViewHolder) section[0].recyclerView.getChildViewHolder(section[0].recyclerView.getChildAt(0));
        assertEquals("Pune", pune.titleView.getText().toString());
        pune.itemView.findViewById(R.id.contentContainer).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), next.getComponent().getClassName());

        FullScreenVideoActivity player = Robolectric.buildActivity(FullScreenVideoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first hotel's story: a bar for each of its four media, the first page's title and button.
        ViewGroup bars = player.findViewById(R.id.progress_bar_container);
        assertEquals(4, bars.getChildCount());
        assertEquals("Facade", ((TextView) player.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Book now", ((TextView) player.findViewById(R.id.cta_text)).getText().toString());

        // A tap on the right half shows the next page.
        View root = (View) bars.getParent().getParent();
        tap(root, root.getWidth() * 3 / 4f);
        assertEquals("Rooms", ((TextView) player.findViewById(R.id.title_text)).getText().toString());

        // The button opens the hotel; the close icon ends the stories.
        player.findViewById(R.id.cta_text).performClick();
        assertEquals("com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity",
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        player.findViewById(R.id.close_icon).performClick();
        assertTrue(player.isFinishing());
    }

    /** The home list's "City stories" section once it shows its pictures, laying the list out tall. */
    private static MultiMediaWidgetContainer stories(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConcatAdapter) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 8000);
        }
        if (view instanceof MultiMediaWidgetContainer
                && "City stories".equals(((MultiMediaWidgetContainer) view).titleView.getText().toString())
                && ((MultiMediaWidgetContainer) view).recyclerView.getChildCount() > 0) {
            return (MultiMediaWidgetContainer) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MultiMediaWidgetContainer found = stories(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
