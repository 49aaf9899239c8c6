package com.lormevan.consumer.shakeandwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/** The heading of a shake-and-win widget: its icon and title; hidden when the widget has no title. */
public class ShakeAndWinHeadingView extends OyoLinearLayout {

    private final UrlImageView iconView;
    private final OyoTextView titleView;

    public ShakeAndWinHeadingView(Context context) {
        this(context, null);
    }

    public ShakeAndWinHeadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = AppUtils.dpToPx(24);
        iconView = new UrlImageView(context);
        addView(iconView, new LinearLayout.LayoutParams(size, size));
        titleView = new OyoTextView(context);
        titleView.setTextSize(16);
        titleView.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12));
        addView(titleView);
    }

    public void setViewData(String iconLink, String title) {
        setVisibility(StringUtils.isEmpty(title) ? GONE : VISIBLE);
        titleView.setText(title);
        iconView.setVisibility(StringUtils.isEmpty(iconLink) ? GONE : VISIBLE);
        if (!StringUtils.isEmpty(iconLink)) {
            ImageLoader.with(getContext()).load(iconLink).into(iconView).execute();
        }
    }
}
