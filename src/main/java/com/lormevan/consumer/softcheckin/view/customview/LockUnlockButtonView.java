package com.lormevan.consumer.softcheckin.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.softcheckin.model.LockUnlockButtonState;
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonData;
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonWidgetConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ViewUtils;
import unnamed.WidgetPlugin2;

/**
 * The soft check-in screen's lock/unlock button. While locked, a tap hands the config to its
 * plugin (the check-in); once unlocked it only shows its text.
 */
public class LockUnlockButtonView extends OyoTextView {

    public LockUnlockButtonView(Context context) {
        super(context);
    }

    public LockUnlockButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LockUnlockButtonWidgetConfig config) {
        LockUnlockButtonData data = config == null ? null : config.getData();
        ViewUtils.setVisible(this, data != null);
        if (data == null) {
            return;
        }
        setText(data.getTitle());
        boolean locked = LockUnlockButtonState.LOCKED_STATE.equals(data.getState());
        setEnabled(locked);
        WidgetPlugin2 plugin = config.getWidgetPlugin();
        setOnClickListener(locked && plugin != null ? view -> plugin.onItemClicked(config) : null);
    }

    public void onLoadFailed() {
        ViewUtils.setVisible(this, false);
    }
}
