/*
 * A clickable filter-bar tab made of an icon glyph and a separate indicator view, with a ripple
 * background. Two activation flags carry its state: the icon's marks the tab as currently
 * selected, and the indicator's marks a filter as applied. The icon text can come from an XML
 * attribute or from setIcon. header and headerId are only stored for the caller.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;

public class FilterTabIndicator extends FrameLayout {

    public View indicatorView;
    public IconView iconView;
    public String header;
    public int headerId;

    public FilterTabIndicator(Context context) {
        super(context);
        initView(context, null);
    }

    public FilterTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FilterTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.filter_tab_indicator, this);
        indicatorView = view.findViewById(R.id.filter_tab_indicator_view);
        iconView = (IconView) view.findViewById(R.id.filter_tab_icon);
        AppUtils.setViewBackground(this, ContextCompat.getDrawable(getContext(), R.drawable.bg_trans_ripple));
        // Made clickable so that it takes touches and shows the ripple even before a click
        // listener is set.
        setClickable(true);
        if (attrs != null) {
            applyStyledAttributes(context, attrs);
        }
    }

    public final void applyStyledAttributes(Context context, AttributeSet attrs) {
        // Uses the text view styleable, and the string at index 4 becomes the icon text; when the
        // attribute is absent, getString gives null.
        TypedArray a = context.obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.OyoTextView);
        if (a != null) {
            try {
                iconView.setText(a.getString(4));
            } finally {
                a.recycle();
            }
        }
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public void setIcon(String icon) {
        iconView.setText(icon);
    }

    /**
     * Sets only the icon's activated state, so the applied indicator is unaffected.
     */
    public void setCurrentSelected(boolean isSelected) {
        iconView.setActivated(isSelected);
    }

    /**
     * Independent of selection: a tab can show an applied filter while another tab is current.
     */
    public void setApplied(boolean isApplied) {
        indicatorView.setActivated(isApplied);
    }
}
