package com.lormevan.consumer.hotel_v2.view.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The labelled progress bar of the ratings (e.g. "Cleanliness 4.5"): where a progress value ends
 * on the bar, and when its fill animation runs and reports its end. Measuring reads real text
 * bounds, hence native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OyoTextHorizontalProgressViewTest {

    private static OyoTextHorizontalProgressView barOf300WithPadding10() {
        OyoTextHorizontalProgressView bar = new OyoTextHorizontalProgressView(RuntimeEnvironment.getApplication());
        bar.setPadding(10, 0, 10, 0);
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        return bar;
    }

    @Test
    public void progressMapsOntoTheInnerWidthAndFullReachesTheRightEdge() {
        OyoTextHorizontalProgressView bar = barOf300WithPadding10();
        assertEquals(10, bar.progressToX(0));
        assertEquals(150, bar.progressToX(50));
        assertEquals(290, bar.progressToX(100));
    }

    @Test
    public void fillAnimatesOnlyWhenEnabledAndWithValidProgress() {
        OyoTextHorizontalProgressView bar = barOf300WithPadding10();
        AtomicInteger ended = new AtomicInteger();
        bar.setAnimationEndListener(ended::incrementAndGet);
        bar.setAnimationDuration(100);

        bar.animateProgress(0, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, ended.get());

        bar.setAnimate(true);
        bar.animateProgress(-1, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, ended.get());

        bar.animateProgress(0, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, ended.get());
    }
}
