package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.ui.view.button.OyoNavigationButton;

import unnamed.NavigationClickListener;
import unnamed.TitleIconClickListener;

/**
 * The app's toolbar: a navigation button (back arrow or cross, at the start or the end) beside a
 * title and an optional subtitle.
 */
public class OyoToolbar extends LinearLayout {
    public final OyoNavigationButton navigationButton;
    public final LinearLayout titleContainer;
    public final OyoTextView titleView;
    public final OyoTextView subtitleView;
    private OyoTextView titleIconView;
    private TitleIconClickListener titleIconClickListener;

    public OyoToolbar(Context context) {
        this(context, null);
    }

    public OyoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(56 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size);
        navigationButton = new OyoNavigationButton(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(VERTICAL);
        titleContainer.setGravity(Gravity.CENTER);
        titleView = new OyoTextView(context);
        titleView.setTextSize(18);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView = new OyoTextView(context);
        subtitleView.setTextSize(12);
        subtitleView.setVisibility(GONE);
        titleContainer.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleContainer.addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(navigationButton, new LayoutParams(size, size));
        addView(titleContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Shows the icon glyph (a string resource) left of the title; 0 removes it. */
    public void setTitleLeftIcon(int iconRes) {
        setTitleIcon(iconRes, true);
    }

    /** Shows the icon glyph (a string resource) right of the title; 0 removes it. */
    public void setTitleRightIcon(int iconRes) {
        setTitleIcon(iconRes, false);
    }

    private void setTitleIcon(int iconRes, boolean left) {
        if (titleIconView == null) {
            titleIconView = new OyoTextView(getContext());
            titleIconView.setTextSize(18);
            titleIconView.setOnClickListener(v -> {
                if (titleIconClickListener != null) {
                    titleIconClickListener.onTitleIconClick();
                }
            });
        }
        removeView(titleIconView);
        if (iconRes == 0) {
            return;
        }
        titleIconView.setText(iconRes);
        int index = indexOfChild(titleContainer) + (left ? 0 : 1);
        addView(titleIconView, index, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSubTitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setTitleStyle(int styleRes) {
        titleView.setStyleAppearance(styleRes);
    }

    /** Aligns the title and subtitle to the start instead of the centre. */
    public void setTitleStartGravity() {
        titleContainer.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public void setNavigationIcon(int resId) {
        navigationButton.setImageResource(resId);
    }

    public void setNavigationIconColor(int color) {
        navigationButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setNavigationTypeBack() {
        navigationButton.setNavigationTypeBack();
    }

    public void setNavigationTypeCross() {
        navigationButton.setNavigationTypeCross();
    }

    /** Puts the navigation button at the start (true) or at the end (false) of the toolbar. */
    public void setNavIconPos(boolean start) {
        removeView(navigationButton);
        addView(navigationButton, start ? 0 : getChildCount());
    }

    /** Shows or hides the navigation (home) button. */
    public void setHomeEnabled(boolean enabled) {
        navigationButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationButton.setOnClickListener(listener);
    }

    public void setNavigationClickListener(NavigationClickListener listener) {
        navigationButton.setOnClickListener(listener == null ? null : v -> listener.onNavigationClick());
    }

    public void setTitleIconClickListener(TitleIconClickListener listener) {
        titleIconClickListener = listener;
        titleContainer.setOnClickListener(listener == null ? null : v -> listener.onTitleIconClick());
    }
}
