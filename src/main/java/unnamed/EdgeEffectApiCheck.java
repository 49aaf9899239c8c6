package unnamed;

import android.os.Build;

/** EdgeEffect's constructor with attributes is there from Android 12 (S). */
public final class EdgeEffectApiCheck {

    public static void check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            throw new UnsupportedOperationException("EdgeEffect(Context, AttributeSet) needs API 31");
        }
    }
}
