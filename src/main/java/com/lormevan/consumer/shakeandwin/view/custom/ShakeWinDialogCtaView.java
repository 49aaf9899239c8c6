package com.lormevan.consumer.shakeandwin.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A call-to-action of the shake-and-win dialog (cta_secondary, itv_cta). */
public class ShakeWinDialogCtaView extends LinearLayout {

    public ShakeWinDialogCtaView(Context context) {
        super(context);
    }

    public ShakeWinDialogCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
