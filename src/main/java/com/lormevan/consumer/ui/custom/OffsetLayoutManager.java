package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list manager that keeps the list's scroll offset and reports it, so a header above
 * the list can collapse until the search bar inside it reaches the top. The header is drawn over
 * the list: the rows start below it and scroll up under it as it collapses.
 */
public class OffsetLayoutManager extends LinearLayoutManager {

    public interface OffsetChangeListener {
        void onOffsetChanged(int offset);
    }

    private View headerView;
    private View searchView;
    private OffsetChangeListener offsetChangeListener;
    private boolean snapEnabled = true;
    private int currentOffset;
    private RecyclerView recyclerView;

    public OffsetLayoutManager(Context context) {
        super(context);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // A header of a new height (shown, hidden, its deal bound) moves the rows.
        headerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop && recyclerView != null) {
                recyclerView.post(recyclerView::requestLayout);
            }
        });
    }

    @Override
    public int getPaddingTop() {
        boolean shown = headerView != null && headerView.getVisibility() != View.GONE;
        return super.getPaddingTop() + (shown ? headerView.getMeasuredHeight() : 0);
    }

    public void setSearchView(View searchView) {
        this.searchView = searchView;
    }

    public void setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
    }

    public void setOffsetChangeListener(OffsetChangeListener offsetChangeListener) {
        this.offsetChangeListener = offsetChangeListener;
    }

    /** How far the header can collapse: its height less the search bar's; 0 without a header. */
    public int getMaxOffset() {
        if (headerView == null || headerView.getVisibility() == View.GONE) {
            return 0;
        }
        return headerView.getHeight() - (searchView == null ? 0 : searchView.getHeight());
    }

    public int getCurrentOffset() {
        return currentOffset;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (scrolled != 0) {
            currentOffset = Math.max(0, currentOffset + scrolled);
            if (offsetChangeListener != null) {
                offsetChangeListener.onOffsetChanged(currentOffset);
            }
        }
        return scrolled;
    }

    /** With snapping on, a header left half-collapsed settles fully open or fully collapsed. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int max = getMaxOffset();
        if (!snapEnabled || state != RecyclerView.SCROLL_STATE_IDLE || recyclerView == null
                || currentOffset <= 0 || currentOffset >= max) {
            return;
        }
        recyclerView.smoothScrollBy(0, currentOffset * 2 < max ? -currentOffset : max - currentOffset);
    }
}
