package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The fill drawn over the background: how far a fill percent reaches. Drawing needs native graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OyoProgressTextViewTest {

    @Test
    public void fillReachesItsShareOfTheWidthWhenThePercentIsBelowTheCornerRadius() {
        OyoProgressTextView view = new OyoProgressTextView(RuntimeEnvironment.getApplication());
        view.setBgColor(Color.BLUE);
        view.setFillColor(Color.RED);
        view.setHasSheet();
        view.setSheetCornerRadius(30f);
        view.setAnimationDuration(100L);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 40);

        view.animateFill(20, 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Bitmap bitmap = Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // 20% of 300 is 60: the fill covers x = 45, and x = 90 shows the background.
        assertEquals(Color.RED, bitmap.getPixel(45, 20));
        assertEquals(Color.BLUE, bitmap.getPixel(90, 20));
    }
}
