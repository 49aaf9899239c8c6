package unnamed;

import android.os.Bundle;

/** Builds an event's Bundle one value at a time. */
public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putDouble(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    /** A copy, so later puts don't change a bundle already handed out. */
    public Bundle build() {
        return new Bundle(bundle);
    }
}
