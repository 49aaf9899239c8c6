/*
 * Zero-argument function that reads the Settings.Secure ANDROID_ID string through the held
 * ContentResolver on every invoke and returns it untyped.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.provider.Settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AndroidIdProvider extends Lambda implements Function0 {
    public final ContentResolverHolder resolverHolder;

    public AndroidIdProvider(ContentResolverHolder resolverHolder) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.resolverHolder = resolverHolder;
    }

    @Override
    public Object invoke() {
        return Settings.Secure.getString(
                resolverHolder.contentResolver,
                Settings.Secure.ANDROID_ID
        );
    }
}
