package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyoShimmerLayoutTest {

    @Test
    public void shimmerRunsFromStartUntilStopOrDetach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OyoShimmerLayout shimmer = new OyoShimmerLayout(activity);
        activity.setContentView(shimmer);
        shimmer.startShimmer();
        assertTrue(shimmer.isRunning());
        shimmer.stopShimmerAnimation();
        assertFalse(shimmer.isRunning());

        shimmer.start();
        shimmer.setShimmerAnimationDuration(2000);
        assertTrue(shimmer.isRunning());
        activity.setContentView(new android.view.View(activity));
        assertFalse(shimmer.isRunning());
    }
}
