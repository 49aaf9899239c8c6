/*
 * Reads a properties resource from the classpath into a Properties object. By default the resource
 * is sentry.properties, found through this class's loader. loadProperties returns null both when
 * the resource is missing and when reading fails, and it logs only the failure, at error level.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.util.ClassLoaderUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ClasspathPropertiesLoader {
    public final ILogger logger;
    public final String resourceName;
    public final ClassLoader classLoader;

    public ClasspathPropertiesLoader(ILogger sentryLogger) {
        this("sentry.properties", ClasspathPropertiesLoader.class.getClassLoader(), sentryLogger);
    }

    public ClasspathPropertiesLoader(String string, ClassLoader classLoader, ILogger sentryLogger) {
        this.resourceName = string;
        this.classLoader = ClassLoaderUtils.classLoaderOrDefault(classLoader);
        this.logger = sentryLogger;
    }

    public Properties loadProperties() {
        // A missing resource gives a null stream, which try-with-resources accepts without closing
        // anything.
        try (InputStream inputStream = this.classLoader.getResourceAsStream(this.resourceName)) {
            if (inputStream == null) {
                return null;
            }
            try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
                Properties properties = new Properties();
                properties.load(bufferedInputStream);
                return properties;
            }
        }
        catch (IOException iOException) {
            // An IOException from opening, loading or closing the stream ends up here, and the
            // resource name is included in the log.
            this.logger.log(SentryLevel.ERROR, iOException, "Failed to load Sentry configuration from classpath resource: %s", this.resourceName);
            return null;
        }
    }
}
