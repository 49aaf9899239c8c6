package com.lormevan.consumer.ui.view.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of page titles that lives outside its ViewPager: one title a page, a tap on a title
 * opens that page, and the title of the page shown is bold while the others are dimmed.
 */
public class IndependentPagerTitleStrip extends HorizontalScrollView {
    private final LinearLayout titles;
    private ViewPager pager;
    private int textColor = 0xFF000000;

    public IndependentPagerTitleStrip(Context context) {
        this(context, null);
    }

    public IndependentPagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        addView(titles);
    }

    /** Where the titles sit within the strip's height (e.g. Gravity.BOTTOM). */
    public void setGravity(int gravity) {
        titles.setGravity(gravity);
    }

    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < titles.getChildCount(); i++) {
            ((TextView) titles.getChildAt(i)).setTextColor(color);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        titles.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int page = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setTextColor(textColor);
            title.setPadding(padding, padding, padding, padding);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pager.setCurrentItem(page);
                }
            });
            titles.addView(title);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(pager.getCurrentItem());
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            TextView title = (TextView) titles.getChildAt(i);
            title.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            title.setAlpha(i == position ? 1f : 0.6f);
        }
    }
}
