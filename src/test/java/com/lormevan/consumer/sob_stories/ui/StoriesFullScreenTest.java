package com.lormevan.consumer.sob_stories.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.home.v2.view.FullScreenVideoActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.oyowidget.model.StoriesData;
import com.lormevan.consumer.oyowidget.model.SubStoryData;
import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeepLinkHandler;
import unnamed.SessionManager;

/** A story of the home page's stories row, opened as the row opens it (its story-detail link with the stories), plays full screen. */
@RunWith(RobolectricTestRunner.class)
public class StoriesFullScreenTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @After
    public void signOut() {
        SessionManager.getInstance().saveUser(null, "test");
    }

    @Test
    public void aStoryPlaysItsPagesAndTheCloseIconEndsTheStories() throws Exception {
        User user = new User();
        user.id = 1;
        user.accessToken = "t1";
        SessionManager.getInstance().saveUser(user, "test");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivityV2 home = Robolectric.buildActivity(HomeActivityV2.class).setup().get();

        CTA book = new CTA("Book now");
        book.setCtaData(new CTAData("https://www.bookingsite.example/h/101", null, null));
        Bundle stories = new Bundle();
        stories.putString("view_type", "horizontal_circular_list");
        stories.putParcelableArrayList("story_content_list", new ArrayList<>(List.of(
                new StoriesData("Pune", null, List.of(
                        new SubStoryData(null, "Riverside Residency", book, null),
                        new SubStoryData(null, "Tech Park Inn", null, null))),
                new StoriesData("Goa", null, List.of(new SubStoryData(null, "Beach stays", null, null))))));
        stories.putInt("story_pos", 0);
        stories.putParcelable("ga_data", new VideoGaAnalyticsData("stories", 5, 0, null, null, null));
        DeepLinkHandler.handleDeepLinkWithBundle(home, Uri.parse("https://www.bookingsite.example/story-detail"), stories);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), next.getComponent().getClassName());

        FullScreenVideoActivity player = Robolectric.buildActivity(FullScreenVideoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first story: a bar a page, its first page's title and button.
        View page = player.findViewById(R.id.progress_bar_container);
        assertEquals(2, ((android.view.ViewGroup) page).getChildCount());
        assertEquals("Riverside Residency", ((TextView) player.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Book now", ((TextView) player.findViewById(R.id.cta_text)).getText().toString());

        // A tap on the right half shows the next page, which has no button.
        View root = (View) page.getParent().getParent();
        tap(root, root.getWidth() * 3 / 4f);
        assertEquals("Tech Park Inn", ((TextView) player.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.cta_text).getVisibility());

        // The close icon ends the stories.
        player.findViewById(R.id.close_icon).performClick();
        assertTrue(player.isFinishing());
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
