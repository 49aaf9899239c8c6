/*
 * Manages a strip of FilterTabIndicator items and a selection line that slides vertically to the
 * selected item's row. selectTab, reached from the shared tab click listener or called directly,
 * recolours the icons and drives animateIndicatorTo. That method keeps the line's offset in
 * indicatorTranslationY between runs. Every child of itemContainer is cast to FilterTabIndicator,
 * so a child of any other type causes a ClassCastException.
 */
package com.lormevan.consumer.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class TabIndicatorContainerLayout extends LinearLayout {

    public interface TabIndicatorClickListener {
    }
    public LinearLayout itemContainer;
    public View selectionLine;
    public FilterTabIndicator selectedIndicator;
    public ValueAnimator indicatorAnimator;
    public int indicatorTranslationY;

    public TabIndicatorContainerLayout(Context context) {
        super(context);
        init(context);
    }

    public TabIndicatorContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabIndicatorContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.plugin_filter_tab_layout, this, true);
        selectionLine = findViewById(R.id.filter_selection_line);
        itemContainer = (LinearLayout) findViewById(R.id.item_container);
    }

    /**
     * The animator is created once and reused; listeners are dropped
     * before a new one is added, so each run starts from the line's current offset.
     */
    public final void animateIndicatorTo(int position) {
        indicatorAnimator = indicatorAnimator == null ? ValueAnimator.ofInt(0, 0)
                : indicatorAnimator;
        indicatorAnimator.removeAllUpdateListeners();

        // The target offset is the index times the row height, and zero for index 0 or below. With
        // a 48-pixel row, index 2 gives 96.
        int toValue = 0;
        if (position > 0) toValue = position * ResourceUtils.getDimensionPixelSize(R.dimen.filter_item_row_height);
        indicatorAnimator.setIntValues(indicatorTranslationY, toValue);
        indicatorAnimator.setDuration(200);
        indicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Storing each frame's value means a later call starts from where the line
                // actually is, even if this run was cut short.
                Integer animatedValue = (Integer) valueAnimator.getAnimatedValue();
                indicatorTranslationY = animatedValue;
                selectionLine.setTranslationY(indicatorTranslationY);
            }
        });
        indicatorAnimator.start();
    }

    public void selectTab(long headerId) {
        // A full pass recolours the rows relative to the selection. selectedIndicator is replaced
        // partway through the loop, so rows after the match are compared with the new selection
        // and rows before it with the old one.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            FilterTabIndicator itemView = (FilterTabIndicator) itemContainer.getChildAt(i);
            if (itemView.getHeaderId() == headerId) {
                // When there is an earlier selection, the line slides to index i and both icon
                // colours change with animation. On the very first selection the icon is set red
                // directly and the line is not moved.
                if (selectedIndicator != null) {
                    animateIndicatorTo(i);
                    selectedIndicator.iconView.setTextColorAnimated(AppUtils
                            .getThemeColor(getContext(), R.color.filter_tab_icon_default_color));
                    itemView.iconView
                            .setTextColorAnimated(AppUtils.getThemeColor(getContext(), R.color.red));
                } else {
                    itemView.iconView.setTextColor(AppUtils.getThemeColor(getContext(), R.color.red));
                }
                selectedIndicator = itemView;
            } else if (selectedIndicator != null && selectedIndicator.getHeaderId() != itemView
                    .getHeaderId()) {
                    itemView.iconView.setTextColor(AppUtils.getThemeColor(getContext(),
                            R.color.filter_tab_icon_default_color));
            }
        }
    }

    /**
     * Only the first item with the given header id is updated; if none matches, nothing changes.
     */
    public void setTabIndicatorApplied(long headerId, boolean applied) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            FilterTabIndicator itemView = (FilterTabIndicator) itemContainer.getChildAt(i);
            if (itemView.getHeaderId() == headerId) {
                itemView.setApplied(applied);
                break;
            }
        }
    }

    /**
     * Casts the clicked view, so it may be attached only to FilterTabIndicator views, and treats a
     * click exactly as selectTab with that item's header id.
     */
    public final View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            FilterTabIndicator itemView = (FilterTabIndicator) view;
            selectTab(itemView.getHeaderId());
        }
    };

    public void setTabIndicatorClickListener(
            TabIndicatorClickListener tabIndicatorClickListener) {
    }
}
