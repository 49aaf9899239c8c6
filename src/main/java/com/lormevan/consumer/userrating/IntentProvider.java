/*
 * Builds a fresh empty Intent on each invoke; the shared INSTANCE serves as the initializer of a
 * lazy property, so that property ends up holding a single Intent.
 */
package com.lormevan.consumer.userrating;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentProvider extends Lambda<Intent> implements Function0<Intent> {
    public static final IntentProvider INSTANCE = new IntentProvider();

    @Override
    public final Intent invoke() {
        return new Intent();
    }

    public IntentProvider() {
        super(0);
    }
}
