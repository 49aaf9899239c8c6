package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A section that shows or hides its content; remembers whether it was last collapsed. */
public class ExpandView extends LinearLayout {
    private boolean lastCollapse = true;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void expand() {
        animateExpand(false);
    }

    public void collapse() {
        animateCollapse(false);
    }

    public void animateExpand(boolean animate) {
        lastCollapse = false;
        setVisibility(VISIBLE);
    }

    public void animateCollapse(boolean animate) {
        lastCollapse = true;
        setVisibility(GONE);
    }

    public boolean wasLastCollapse() {
        return lastCollapse;
    }
}
