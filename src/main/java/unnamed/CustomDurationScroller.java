package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The Scroller that OyoViewPager puts into its ViewPager: every scroll takes either a fixed
 * duration (setScrollDuration) or the pager's own duration times a factor.
 */
public class CustomDurationScroller extends Scroller {
    private double scrollFactor = 1;
    private int fixedDuration = -1;

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    public void setScrollDuration(int duration) {
        this.fixedDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, fixedDuration >= 0 ? fixedDuration : (int) (duration * scrollFactor));
    }
}
