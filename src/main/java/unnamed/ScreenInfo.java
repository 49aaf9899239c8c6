package unnamed;

/** A screen that names itself to analytics. */
public interface ScreenInfo {
    String getScreenName();
}
