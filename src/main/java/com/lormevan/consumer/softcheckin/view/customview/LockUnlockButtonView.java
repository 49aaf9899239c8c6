package com.lormevan.consumer.softcheckin.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.softcheckin.model.LockUnlockButtonState;
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonData;
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonWidgetConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ViewUtils;

/**
 * The soft check-in screen's lock/unlock button: its text, selected once the rewards are unlocked.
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
        setSelected(LockUnlockButtonState.UNLOCK_STATE.equals(data.getState()));
    }

    public void onLoadFailed() {
        ViewUtils.setVisible(this, false);
    }
}
