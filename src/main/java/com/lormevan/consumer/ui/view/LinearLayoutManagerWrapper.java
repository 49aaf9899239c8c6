/*
 * A LinearLayoutManager that can have vertical scrolling turned off, never runs predictive item
 * animations, and logs index-out-of-bounds errors raised during child layout instead of letting
 * them propagate.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger;

public final class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public boolean scrollEnabled;

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.scrollEnabled = true;
    }

    public LinearLayoutManagerWrapper(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation) {
        this(context, orientation, false);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout, int mask, Object marker) {
        // Mask bit 2 replaces the orientation with VERTICAL and bit 4 forces reverseLayout to
        // false; for example, mask 6 with HORIZONTAL and true gives VERTICAL and false.
        this(context, (mask & 2) != 0 ? VERTICAL : orientation, (mask & 4) == 0 && reverseLayout);
    }

    public final void setScrollEnabled(boolean z) {
        this.scrollEnabled = z;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        // Disabled scrolling returns false; enabled scrolling defers to the base check, which is
        // false for horizontal layouts. Horizontal scrolling is not affected by the flag.
        return this.scrollEnabled ? super.canScrollVertically() : this.scrollEnabled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler vVar, RecyclerView.State zVar) {
        try {
            super.onLayoutChildren(vVar, zVar);
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // The exception is only logged, so this layout pass finishes without rethrowing it.
            Logger.logException(indexOutOfBoundsException);
        }
    }

}
