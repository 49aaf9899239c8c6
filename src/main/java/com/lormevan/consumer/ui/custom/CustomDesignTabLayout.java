/*
 * Draws a per-tab bottom indicator as the bottom compound drawable of each tab's text view.
 * initTabIndicators must run after all tabs are added: it sizes the state array to the tab count
 * and gives every tab padding, a hidden indicator and bold text. setIndicatorVisible then switches
 * one tab and touches the view only when the state changes. Both methods assume that the tab strip
 * is child 0 and that each tab's text view is its child 1.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;

import unnamed.ResourceUtils;
import unnamed.ViewUtils;

public class CustomDesignTabLayout extends TabLayout {

    /**
     * Null until initTabIndicators runs; its length is fixed at the tab count at that moment, so
     * tabs added later get no indicator.
     */
    public boolean[] indicatorVisible;

    public CustomDesignTabLayout(Context context) {
        super(context);
    }

    public CustomDesignTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDesignTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorVisible(int pos, boolean shouldShow) {
        // Before initialisation, or for a position at or beyond the recorded tab count, this does
        // nothing.
        if (indicatorVisible == null || pos >= indicatorVisible.length) {
            return;
        }
        if (indicatorVisible[pos] != shouldShow) {
            ViewGroup tabStrip = (ViewGroup) getChildAt(0);
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(pos);
            AppCompatTextView textView = (AppCompatTextView) tab.getChildAt(1);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, shouldShow ?
                    R.drawable.tab_bottom_indicator : R.drawable.tab_bottom_indicator_invisible);
            indicatorVisible[pos] = shouldShow;
        }
    }

    public void initTabIndicators() {
        // The same padding is used above and below the text, so the bottom drawable sits the same
        // distance from the text as the top edge does.
        int topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.tab_bottom_indicator_padding);
        indicatorVisible = new boolean[getTabCount()];
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        for (int i = 0; i < getTabCount(); i++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            AppCompatTextView textView = (AppCompatTextView) tab.getChildAt(1);
            textView.setPadding(textView.getPaddingLeft(), topPadding, textView.getPaddingRight(), topPadding);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.tab_bottom_indicator_invisible);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            ViewUtils.updateFont(textView);
        }
    }

}
