package com.lormevan.consumer.home.v2.view;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The home screen, started as the launcher starts it, loads the stand-in's home page and shows its widgets. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStartTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void homeScreenShowsTheHomePageWidgets() throws Exception {
        // The user has let the app read the location, so the home page asks for no permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HomeActivityV2> controller = Robolectric.buildActivity(HomeActivityV2.class).setup();
        HomeActivityV2 activity = controller.get();
        View root = activity.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(root, "Find your stay") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the home page's search widget is not shown", shows(root, "Find your stay"));
        assertTrue("the home page's offer widget is not shown", shows(root, "Offers for you"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
