package unnamed;

/** A class to make {@code noop} statements. */
public final class NoOpHelper {
  /** Does nothing. */
  public static void doNothing() {}
}
