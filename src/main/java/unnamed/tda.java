package unnamed;

import dagger.internal.Preconditions;

/** dagger.internal.Preconditions under the short names that the generated code calls. */
public final class tda {

    private tda() {
    }

    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T e(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
