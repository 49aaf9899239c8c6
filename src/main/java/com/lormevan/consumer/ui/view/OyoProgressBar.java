/*
 * An OyoProgressView whose fallback type is PAGE_LOADER when the new theme is on. Otherwise it
 * passes null, so an unset type attribute falls back to BUTTON_LOADER before the theme check
 * forces CIRCULAR_LOADER.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppConfig;
import unnamed.ProgressType;

public final class OyoProgressBar extends OyoProgressView {

    public OyoProgressBar(@NotNull Context context) {
        this(context, null);
    }

    public OyoProgressBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoProgressBar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr,
                AppConfig.getInstance().isNewThemeEnabled() ? ProgressType.PAGE_LOADER : null);
    }
}
