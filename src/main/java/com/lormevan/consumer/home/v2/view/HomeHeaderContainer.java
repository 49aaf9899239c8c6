package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;

/**
 * The expanded home header (layout_home_v2_expanded_toolbar): scrolling the home list up
 * collapses its top row (menu, logo and icons) so that only the search bar stays, and scrolling
 * back down expands it again, each with a layout animation.
 */
public class HomeHeaderContainer extends ConstraintLayout {

    public HomeHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playScrollUp() {
        setTopRowVisibility(View.GONE);
    }

    public void playScrollDown() {
        setTopRowVisibility(View.VISIBLE);
    }

    private void setTopRowVisibility(int visibility) {
        View topRow = findViewById(R.id.het_top_row);
        if (topRow != null && topRow.getVisibility() != visibility) {
            TransitionManager.beginDelayedTransition(this);
            topRow.setVisibility(visibility);
        }
    }
}
