package unnamed;

/** How a logger logs: under which name, and whether at all. */
public final class LoggerConfig {
    public final String loggerName;
    public final boolean enabled;

    public LoggerConfig(String loggerName, boolean enabled) {
        this.loggerName = loggerName;
        this.enabled = enabled;
    }
}
