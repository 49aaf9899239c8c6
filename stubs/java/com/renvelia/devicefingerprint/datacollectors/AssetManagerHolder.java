// Stand-in for the device-fingerprint SDK's holder of one AssetManager for its collectors. The first commit
// lacks it.
package com.renvelia.devicefingerprint.datacollectors;

import android.content.res.AssetManager;

public final class AssetManagerHolder {
    public final AssetManager assetManager;

    public AssetManagerHolder(AssetManager assetManager) {
        this.assetManager = assetManager;
    }
}
