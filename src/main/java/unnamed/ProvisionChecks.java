package unnamed;

import dagger.internal.Preconditions;

public final class ProvisionChecks {
    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
