package unnamed;

import java.util.Objects;

public final class ArgChecks {

    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
