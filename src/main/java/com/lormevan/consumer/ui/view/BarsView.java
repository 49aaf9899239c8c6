/*
 * Draws a horizontal row of equal-width bars that marks progress through steps: bars before
 * currentIndex use the done color and the rest use the remaining color. The constructor reads the
 * bar count and gap from styled attributes and posts applyBarsCount, so setBarCount builds the
 * bars on a later UI-thread pass. advance colors the next bar and goBack un-colors the last done
 * one, with advance capping currentIndex at the bar count and goBack keeping it at 1 or more.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;
import unnamed.IntHolder;
import unnamed.ListUtils;

public final class BarsView extends LinearLayout {

    public final List<View> bars;
    /**
     * Counts the bars shown as done and is also the index advance colors next. With 3 bars,
     * setBarCount leaves it at 1 with bar 0 done; advance colors bar 1 and makes it 2; at 3 there
     * is no bar to color and the min keeps it at 3.
     */
    public int currentIndex;
    public int gapSize;

    public static final void applyBarsCount(BarsView barsView, IntHolder barsCount) {
        barsView.setBarCount(barsCount.value);
    }

    public final void setBarCount(int i) {
        removeAllViews();
        this.bars.clear();
        for (int i2 = 0; i2 < i; i2++) {
            View view = new View(getContext());
            setBarState(view, false);
            // Width 0 with weight 1 shares the row equally.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            int i3 = this.gapSize;
            // Half the gap on each side leaves a full gap between neighbours and half a gap at
            // both ends; integer division turns an odd gap of 5 into 2 per side.
            layoutParams.setMargins(i3 / 2, 0, i3 / 2, 0);
            addView(view, layoutParams);
            this.bars.add(view);
        }
        View firstBar = ListUtils.getOrNull(this.bars, 0);
        if (firstBar != null) {
            setBarState(firstBar, true);
        }
        // Rebuilding resets progress to one done bar, whatever steps were advanced before.
        this.currentIndex = 1;
        invalidate();
    }

    public final int getGapSize() {
        return this.gapSize;
    }

    public final void setGapSize(int i) {
        // Only stored; existing bars keep their margins until setBarCount runs again.
        this.gapSize = i;
    }

    public BarsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BarsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BarsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 2 of the mask drops attributeSet and bit 4 drops the style value, so the
        // one-argument constructor's 6 clears both and the two-argument constructor's 4 clears
        // only the style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void advance() {
        View bar = ListUtils.getOrNull(this.bars, this.currentIndex);
        if (bar != null) {
            setBarState(bar, true);
        }
        this.currentIndex = Math.min(this.currentIndex + 1, this.bars.size());
    }

    public final void goBack() {
        // Requiring currentIndex above 1 means bar 0 is never reset to the remaining color here.
        View bar = this.currentIndex > 1 ? ListUtils.getOrNull(this.bars, this.currentIndex - 1) : null;
        if (bar != null) {
            setBarState(bar, false);
        }
        this.currentIndex = Math.max(this.currentIndex - 1, 1);
    }

    public final void setBarState(View bar, boolean isDone) {
        if (isDone) {
            bar.setBackgroundColor(ContextCompat.getColor(bar.getContext(), R.color.bars_view_done));
        } else {
            bar.setBackgroundColor(ContextCompat.getColor(bar.getContext(), R.color.bars_view_left));
        }
    }

    public BarsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.bars = new ArrayList<>();
        this.gapSize = AppUtils.dpToPx(4.0f);
        this.currentIndex = 1;
        IntHolder barsCount = new IntHolder();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.lormevan.app.theming.R.styleable.BarsView);
        try {
            // Index 0 holds the bar count, falling back to the holder's current value, and index 1
            // the gap, falling back to 4 dp.
            barsCount.value = obtainStyledAttributes.getInt(0, barsCount.value);
            this.gapSize = (int) obtainStyledAttributes.getDimension(1, this.gapSize);
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Bars are built once the view is attached and laid out
        post(new Runnable() {
            @Override
            public final void run() {
                BarsView.applyBarsCount(BarsView.this, barsCount);
            }
        });
    }
}
