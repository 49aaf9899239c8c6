/*
 * A RecyclerView that snaps scrolling to items by attaching a GravitySnapHelper whenever a layout
 * manager is set. Each setLayoutManager overload funnels into the three-argument one, which passes
 * the loop flag and the optional snap listener to the helper.
 */
package com.lormevan.consumer.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {
    public RecyclerViewPager(Context context) {
        this(context, (AttributeSet) null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        setLayoutManager(layout, false);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout, boolean loop) {
        setLayoutManager(layout, loop, (GravitySnapHelper.Listener) null);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout, boolean loop, GravitySnapHelper.Listener onSnapListener) {
        super.setLayoutManager(layout);
        // Orientation 0 is horizontal. A horizontal LinearLayoutManager snaps to Gravity.START
        // (8388611), and everything else, including non-linear managers, snaps to Gravity.TOP
        // (48).
        boolean isHorizontal = (layout instanceof LinearLayoutManager) && ((LinearLayoutManager) layout).getOrientation() == 0;
        new GravitySnapHelper(isHorizontal ? 8388611 : 48, loop, onSnapListener).attachToRecyclerView(this);
    }
}
