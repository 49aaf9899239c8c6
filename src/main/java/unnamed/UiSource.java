/*
 * Bundles a cookie information service with a logger and a log level. getId and getContent read
 * through to the service on each call instead of storing copies, so the service must be non-null
 * whenever they run.
 */
package unnamed;

public final class UiSource {
    public final CookieInformationService cookieInformationService;
    public final Logger3 logger;
    public final CmpLogLevel loggerLevel;

    public UiSource(CookieInformationService cookieInformationService, Logger3 logger2, CmpLogLevel loggerLevel2) {
        this.cookieInformationService = cookieInformationService;
        this.logger = logger2;
        this.loggerLevel = loggerLevel2;
    }

    public final CookieInformationService getCookieInformationService() {
        return this.cookieInformationService;
    }

    public final String getId() {
        return this.cookieInformationService.getId();
    }

    public final String getContent() {
        return this.cookieInformationService.getContent();
    }

    public final CmpLogLevel getLoggerLevel() {
        return this.loggerLevel;
    }
}
