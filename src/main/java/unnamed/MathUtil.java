package unnamed;

import androidx.media3.common.util.Util;

public final class MathUtil {

    public static long addOrDefault(long x, long y, long overflowResult) {
        return Util.addWithOverflowDefault(x, y, overflowResult);
    }

    public static long subtractOrDefault(long x, long y, long overflowResult) {
        return Util.subtractWithOverflowDefault(x, y, overflowResult);
    }
}
