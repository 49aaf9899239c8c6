/*
 * Single-instance logger built on BaseLogger, obtained through double-checked locking on a
 * volatile field. Messages are forwarded only while enabled, and each one gets a freshly built tag
 * and a fixed logger name first.
 */
package unnamed;

public class EmvcoLogger extends BaseLogger {

    public static volatile EmvcoLogger instance;

    public EmvcoLogger() {
        if (instance != null) {
            // Once getInstance has stored an instance, any further direct construction throws.
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
    }

    public static EmvcoLogger getInstance() {
        if (instance == null) {
            synchronized (EmvcoLogger.class) {
                if (instance == null) {
                    instance = new EmvcoLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public LoggerConfig getConfig() {
        return super.getConfig();
    }

    public void logEvent(EmvcoLogEvent logEvent) {
        // Events go out at debug level, with the event code turned into the tag.
        this.logDebug(String.valueOf(logEvent.getCode()), logEvent.getMessage());
    }

    public void logInfo(String tag, String message) {
        if (!enabled) {
            return;
        }
        // logTag and loggerName are inherited fields, so they are set again on every call before
        // the base logger reads them.
        logTag = new TagBuilder().build();
        loggerName = "EMVCoLoggerV1";
        super.logInfo(tag, message, null);
    }

    public void logDebug(String tag, String message) {
        if (!enabled) {
            return;
        }
        logTag = new TagBuilder().build();
        loggerName = "EMVCoLoggerV1";
        super.logDebug(tag, message, null);
    }
}
