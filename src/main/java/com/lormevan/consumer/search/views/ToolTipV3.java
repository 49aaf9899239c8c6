package com.lormevan.consumer.search.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tooltip bubble with one line of text, shown under a view and hidden after a delay (the given
 * one, else 3 s, or 5 s when long); its listener hears when it shows and when it is done.
 */
public class ToolTipV3 extends FrameLayout {

    public interface ShowListener {
        void onFinish();

        void onShow();

        void onDismiss();
    }

    private final OyoTextView text;
    private final PopupWindow window;
    private ShowListener showListener;

    public ToolTipV3(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public ToolTipV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        text = new OyoTextView(context);
        addView(text);
        window = new PopupWindow(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        window.setOnDismissListener(() -> {
            if (showListener != null) showListener.onDismiss();
        });
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public void setUp(String description) {
        text.setText(description);
    }

    public void showAt(View anchor, boolean longDelay, Long delay) {
        if (anchor == null || anchor.getWindowToken() == null) return;
        window.showAsDropDown(anchor);
        if (showListener != null) showListener.onShow();
        long hideAfter = delay != null ? delay : (longDelay ? 5000L : 3000L);
        postDelayed(() -> {
            if (showListener != null) showListener.onFinish();
            else hide();
        }, hideAfter);
    }

    public void hide() {
        if (window.isShowing()) window.dismiss();
    }
}
