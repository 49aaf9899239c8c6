package com.lormevan.consumer.utils;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest to the list's start edge (Gravity.START for a horizontal list, TOP for a
 * vertical one) to that edge, and tells the listener each time a new position has snapped.
 * Without snapLastItem, once the list has scrolled to its end the last items stay where they are
 * instead of being pulled to the start edge. A fling travels at most flingFraction of the list's
 * size, and a snap scrolls at scrollSpeed milliseconds per inch.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    /** Told the adapter position that snapped to the edge. */
    public interface Listener {
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean snapLastItem;
    private final Listener listener;
    private float flingFraction = 1f;
    private float scrollSpeed = 100f;
    private RecyclerView recyclerView;
    private OrientationHelper orientationHelper;
    private int lastSnappedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
                View snapped = findSnapView(view.getLayoutManager());
                int position = snapped != null ? view.getChildAdapterPosition(snapped) : RecyclerView.NO_POSITION;
                if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
                    lastSnappedPosition = position;
                    listener.onSnap(position);
                }
            }
        }
    };

    public GravitySnapHelper(int gravity, boolean snapLastItem, Listener listener) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    public void setFlingFraction(float flingFraction) {
        this.flingFraction = flingFraction;
    }

    public void setScrollSpeed(float millisecondsPerInch) {
        this.scrollSpeed = millisecondsPerInch;
    }

    @Override
    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = view;
        orientationHelper = null;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(view);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = layoutManager.canScrollHorizontally()
                    ? OrientationHelper.createHorizontalHelper(layoutManager)
                    : OrientationHelper.createVerticalHelper(layoutManager);
        }
        return orientationHelper;
    }

    private boolean snapsToStart() {
        return gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!snapsToStart()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = helper(layoutManager);
        int distance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!snapsToStart() || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        if (!snapLastItem && linear.findLastCompletelyVisibleItemPosition() == linear.getItemCount() - 1) {
            return null;
        }
        View child = linear.findViewByPosition(first);
        OrientationHelper helper = helper(layoutManager);
        // The first item snaps when at least half of it shows; otherwise the one after it does.
        int visible = helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
        if (visible * 2 >= helper.getDecoratedMeasurement(child) || first == linear.getItemCount() - 1) {
            return child;
        }
        return linear.findViewByPosition(first + 1);
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        int[] distance = super.calculateScrollDistance(velocityX, velocityY);
        if (recyclerView != null) {
            int maxX = (int) (recyclerView.getWidth() * flingFraction);
            int maxY = (int) (recyclerView.getHeight() * flingFraction);
            distance[0] = Math.max(-maxX, Math.min(maxX, distance[0]));
            distance[1] = Math.max(-maxY, Math.min(maxY, distance[1]));
        }
        return distance;
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) || recyclerView == null) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] snap = calculateDistanceToFinalSnap(layoutManager, targetView);
                int dx = snap[0];
                int dy = snap[1];
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return scrollSpeed / displayMetrics.densityDpi;
            }
        };
    }
}
