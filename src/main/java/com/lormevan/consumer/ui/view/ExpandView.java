package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical container that shows its content when expanded and hides it when collapsed, and
 * remembers which of the two it did last.
 */
public class ExpandView extends LinearLayout {
    private static final long ANIMATION_DURATION = 200L;

    private boolean lastCollapse;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void expand() {
        animateExpand(true);
    }

    public void collapse() {
        animateCollapse(true);
    }

    /** Shows the content; with animate it fades in. */
    public void animateExpand(boolean animate) {
        lastCollapse = false;
        setVisibility(VISIBLE);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
        } else {
            animate().cancel();
            setAlpha(1f);
        }
    }

    /** Hides the content; with animate it fades out first. */
    public void animateCollapse(boolean animate) {
        lastCollapse = true;
        if (animate) {
            animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(() -> {
                if (lastCollapse) {
                    setVisibility(GONE);
                }
            }).start();
        } else {
            setVisibility(GONE);
        }
    }

    public boolean wasLastCollapse() {
        return lastCollapse;
    }
}
