package com.lormevan.consumer.ui.coachmark;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A coachmark: a layer over the screen (or over the content only) with a title next to the view
 * it points at; a tap closes it when it is cancelable, else touches outside the title pass through
 * when it is outside-touchable.
 */
public class ShowcaseView extends FrameLayout {

    private final View target;
    private final boolean cancelable;
    private final boolean outsideTouchable;
    private final boolean fullscreen;
    private final TextView titleView;

    private ShowcaseView(Builder builder) {
        super(builder.activity);
        this.target = builder.target;
        this.cancelable = builder.cancelable;
        this.outsideTouchable = builder.outsideTouchable;
        this.fullscreen = builder.fullscreen;
        setBackgroundColor(builder.backgroundColor);
        titleView = new TextView(builder.activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(builder.title);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setClickable(!outsideTouchable || cancelable);
        setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
    }

    public void show(Activity activity) {
        ViewGroup parent = fullscreen
                ? (ViewGroup) activity.getWindow().getDecorView()
                : activity.findViewById(android.R.id.content);
        if (getParent() != null) {
            return;
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (target != null) {
            int[] targetOnScreen = new int[2];
            int[] parentOnScreen = new int[2];
            target.getLocationOnScreen(targetOnScreen);
            parent.getLocationOnScreen(parentOnScreen);
            titleView.setTranslationX(targetOnScreen[0] - parentOnScreen[0]);
            titleView.setTranslationY(targetOnScreen[1] - parentOnScreen[1] + target.getHeight());
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private boolean cancelable;
        private boolean outsideTouchable;
        private boolean fullscreen;
        private int backgroundColor = Color.TRANSPARENT;
        private CharSequence title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        /** Cancelable, not fullscreen, on a dimmed background. */
        public Builder withDefaults() {
            cancelable = true;
            outsideTouchable = false;
            fullscreen = false;
            backgroundColor = 0xCC000000;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ShowcaseView build() {
            return new ShowcaseView(this);
        }
    }
}
