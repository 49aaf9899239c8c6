/*
 * Decides whether code runs on Android by probing for classes through reflection, with
 * forcedAndroid as an override.
 */
package unnamed;

public final class RuntimeEnvironment {
    public static boolean forcedAndroid = false;

    public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");

    /**
     * Computed once at class initialization, so setting forcedAndroid later changes
     * isAndroidRuntime but not this flag.
     */
    public static final boolean IS_ROBOLECTRIC =
            !forcedAndroid && loadClass("org.robolectric.Robolectric") != null;

    public static <T> Class<T> loadClass(final String name) {
        try {
            // Any failure, including a missing class or a linkage error, becomes null instead of
            // propagating.
            return (Class<T>) Class.forName(name);
        } catch (final Throwable ignore) {
            return null;
        }
    }

    public static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    public static boolean isAndroidRuntime() {
        return forcedAndroid || (MEMORY_CLASS != null && !IS_ROBOLECTRIC);
    }
}
