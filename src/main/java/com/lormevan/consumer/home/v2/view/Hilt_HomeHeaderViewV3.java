package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.HomeHeaderViewV3_GeneratedInjector;

/** Hilt base of HomeHeaderViewV3: injects it from the view component once, on construction. */
public abstract class Hilt_HomeHeaderViewV3 extends ConstraintLayout {

    public Hilt_HomeHeaderViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((HomeHeaderViewV3_GeneratedInjector) new ViewComponentManager(this, false).generatedComponent())
                .injectHomeHeaderViewV3(UnsafeCasts.<HomeHeaderViewV3>unsafeCast(this));
    }
}
