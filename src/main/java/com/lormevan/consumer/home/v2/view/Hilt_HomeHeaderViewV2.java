package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.HomeHeaderViewV2_GeneratedInjector;

/** Hilt base of HomeHeaderViewV2: injects it from the view component once, on construction. */
public abstract class Hilt_HomeHeaderViewV2 extends ConstraintLayout {

    public Hilt_HomeHeaderViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((HomeHeaderViewV2_GeneratedInjector) new ViewComponentManager(this, false).generatedComponent())
                .injectHomeHeaderViewV2(UnsafeCasts.<HomeHeaderViewV2>unsafeCast(this));
    }
}
