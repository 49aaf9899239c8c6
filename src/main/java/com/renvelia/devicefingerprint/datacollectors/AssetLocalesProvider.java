/*
 * Zero-argument function that returns the locale strings the held AssetManager reports, typed as
 * String[] rather than the Object most sibling providers return.
 */
package com.renvelia.devicefingerprint.datacollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetLocalesProvider extends Lambda<String[]> implements Function0<String[]> {
    public final AssetManagerHolder assetHolder;

    public AssetLocalesProvider(AssetManagerHolder assetHolder) {
        super(0);
        this.assetHolder = assetHolder;
    }

    @Override
    public String[] invoke() {
        return assetHolder.assetManager.getLocales();
    }
}
