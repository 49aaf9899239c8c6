package unnamed;

import androidx.media3.common.util.Assertions;

public final class ArgumentChecks {

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
