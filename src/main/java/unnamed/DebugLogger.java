package unnamed;

/**
 * Where the app cash screens write their diagnostic lines.
 */
public interface DebugLogger {

    void info(String tag, String message);

    void error(String tag, String message);

    void exception(String tag, String message, Throwable throwable);
}
