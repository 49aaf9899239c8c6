package unnamed;

/**
 * Detects System Features/Platform at Run Time.
 */
public final class PlatformDetector {

  /**
   * Any Throwable from loading, including linkage errors, makes loadClass return null, so a
   * missing class gives false here.
   */
  public static final boolean IS_ROBOLECTRIC = loadClass("org.robolectric.Robolectric") != null;

  public static final Class<?> MEMORY_CLASS =
      loadClass("libcore.io.Memory");

  /** Returns the class named {@code className}, or null if it can't be loaded. */
  public static <T> Class<T> loadClass(String className) {
    try {
      @SuppressWarnings("unchecked")
      Class<T> clazz = (Class<T>) Class.forName(className);
      return clazz;
    } catch (Throwable e) {
      return null;
    }
  }

  /** Returns the Memory Class if available. */
  public static Class<?> getMemoryClass() {
    return MEMORY_CLASS;
  }

  /** Returns whether this runs on real Android rather than under Robolectric. */
  public static boolean isRealAndroid() {
    // Robolectric may put Android classes on the path, so a Memory class alone does not prove a
    // real device.
    return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
  }
}
