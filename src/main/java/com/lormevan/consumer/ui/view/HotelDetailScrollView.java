/*
 * Scroll view that lets the user pull its content down and away. When the last over-scroll was
 * clamped vertically and the view sits at its top, a downward drag moves the first child with the
 * finger. On release, a drag past swipeThreshold pixels animates the child down by the root view's
 * height and turns touch off. A shorter drag animates it back. touchStartY, swipeActive and
 * dragging carry the gesture across events and are reset on up or cancel.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lormevan.consumer.R;

import unnamed.ResourceUtils;

public class HotelDetailScrollView extends StickyScrollView {
    public float touchStartY;
    public boolean swipeActive;
    public boolean atBottom;
    public int swipeThreshold;
    public boolean dragging;
    public boolean touchEnabled = true;

    public HotelDetailScrollView(Context context) {
        super(context);
        initView();
    }

    public HotelDetailScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public HotelDetailScrollView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView();
    }

    /**
     * Lets the scroll view take focus ahead of its children and requests it now. The touch
     * listener returns false, so onTouchEvent still receives each event.
     */
    public final void initView() {
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // take focus on touch without consuming the event
                view.requestFocusFromTouch();
                return false;
            }
        });
        // Drag distance in pixels, read from a dimension resource, that decides between sliding
        // out and sliding back.
        swipeThreshold = ResourceUtils.getDimensionPixelSize(R.dimen.hotel_page_swipe_dist);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Records whether the vertical over-scroll was clamped; the swipe check in onTouchEvent
        // reads it.
        atBottom = clampedY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After slideOut, every touch is refused without scrolling until slideBack turns touch
        // back on.
        if (!touchEnabled) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float deltaY = event.getY() - touchStartY;
            // A swipe needs the clamped flag, a scrollY of at most 2 pixels and the finger below
            // its start point.
            swipeActive = atBottom && getScrollY() <= 2 && deltaY > 0;

            if (swipeActive) {
                // On the first move of a swipe the start point is reset, so the child starts at
                // offset 0 instead of jumping by the distance already moved.
                if (!dragging) {
                    touchStartY = event.getY();
                    deltaY = event.getY() - touchStartY;
                }

                dragging = true;
                if (getChildAt(0) != null) {
                    getChildAt(0).setTranslationY(deltaY);
                    onTranslated((int) deltaY);
                }

                // Consuming the move keeps the scroll view from scrolling while the child is
                // dragged.
                if (deltaY >= 0) {
                    return true;
                }
            } else if (dragging) {
                dragging = false;
                if (getChildAt(0) != null) {
                    getChildAt(0).setTranslationY(0);
                    onTranslated(0);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (swipeActive && dragging) {
                // Distance is measured from the reset start point: with a threshold of 100 pixels,
                // a drag of 150 slides out and a drag of 80 slides back.
                float deltaY = event.getY() - touchStartY;
                if (deltaY > swipeThreshold) {
                    slideOutFully(getTranslateDist());
                } else {
                    slideBack();
                }
            }
            // Gesture state is cleared after every up or cancel, so the next touch starts fresh.
            dragging = false;
            swipeActive = false;
            touchStartY = 0;
        }
        return super.onTouchEvent(event);
    }

    public final void slideOutFully(float dist) {
        slideOut(dist);
    }

    private int getTranslateDist() {
        return getRootView().getHeight();
    }

    public final void onTranslated(int deltaY) {
    }

    public void slideOut(float dist) {
        if (getChildAt(0) == null) {
            return;
        }
        // A non-positive distance falls back to the root view's height.
        if (dist <= 0) {
            dist = getTranslateDist();
        }
        getChildAt(0).animate().translationY(dist)
                .setInterpolator(new DecelerateInterpolator());
        touchEnabled = false;
        onTranslated((int) dist);
    }

    public void slideBack() {
        if (getChildAt(0) == null) {
            return;
        }
        getChildAt(0).animate().translationY(0)
                .setInterpolator(new DecelerateInterpolator());
        // Touch is turned back on, so new gestures are handled again.
        touchEnabled = true;
        onTranslated(0);
    }

    public void setChildTranslateListener(ChildTranslateListener listener) {
    }

    public void setOnScrollListener(ScrollListener onScrollListener) {
    }

    public void setOnNonContentClickInterface(NonContentClickListener nonContentClickListener) {
    }

    public interface ScrollListener {
    }

    public interface NonContentClickListener {
    }

    public interface ChildTranslateListener {
    }
}
