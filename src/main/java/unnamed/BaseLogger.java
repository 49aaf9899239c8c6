package unnamed;

/** A named logger that can be switched off; each line carries its tag and the logger's name. */
public abstract class BaseLogger {
    public boolean enabled = true;
    public String logTag;
    public String loggerName = getClass().getSimpleName();

    public LoggerConfig getConfig() {
        return new LoggerConfig(loggerName, enabled);
    }

    public void logInfo(String tag, String message, Throwable error) {
        if (enabled) {
            Logger.info(lineTag(tag), error == null ? message : message + ": " + error);
        }
    }

    public void logDebug(String tag, String message, Throwable error) {
        if (enabled) {
            Logger.debug(lineTag(tag), error == null ? message : message + ": " + error);
        }
    }

    private String lineTag(String tag) {
        return logTag == null ? loggerName + "/" + tag : loggerName + "/" + logTag + "/" + tag;
    }
}
