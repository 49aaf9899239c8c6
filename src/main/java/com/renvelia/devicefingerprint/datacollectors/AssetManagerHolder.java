package com.renvelia.devicefingerprint.datacollectors;

import android.content.res.AssetManager;

/**
 * Immutable holder sharing one AssetManager with the collectors.
 */
public final class AssetManagerHolder {
    public final AssetManager assetManager;

    public AssetManagerHolder(AssetManager assetManager) {
        this.assetManager = assetManager;
    }
}
