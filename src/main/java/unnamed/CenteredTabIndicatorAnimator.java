/*
 * Moves a tab indicator between two tabs by switching rather than sliding. Below the halfway point
 * the indicator takes the start tab's horizontal bounds, and from there on the end tab's. Its
 * alpha is interpolated from 1 toward 0 over the first half and from 0 toward 1 over the second.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class CenteredTabIndicatorAnimator extends TabIndicatorInterpolator {

    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float fraction,
            Drawable indicator) {
        RectF tabBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout,
                fraction < 0.5f ? startTab : endTab);
        float targetAlpha =
                fraction < 0.5f ? AnimationUtils.lerp(1.0F, 0.0F, 0.0F, 0.5F, fraction)
                        : AnimationUtils.lerp(
                                0.0F, 1.0F, 0.5F, 1.0F, fraction);
        // Only left and right come from the chosen tab; top and bottom keep the indicator's
        // current values, so its thickness and vertical position stay as they were.
        indicator.setBounds((int) tabBounds.left, indicator.getBounds().top,
                (int) tabBounds.right, indicator.getBounds().bottom);
        // Scales the 0–1 alpha to the 0–255 range that Drawable expects; 0.5 becomes 127 after
        // truncation.
        indicator.setAlpha((int) (targetAlpha * 255f));
    }
}
