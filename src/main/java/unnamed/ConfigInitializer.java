/*
 * Zero-argument function object that builds a new CountryCodeConfig each time it is invoked; its
 * single shared INSTANCE serves as a lazy initializer.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class ConfigInitializer extends Lambda<CountryCodeConfig> implements kotlin.jvm.functions.Function0<CountryCodeConfig> {
    public static final ConfigInitializer INSTANCE = new ConfigInitializer();

    public ConfigInitializer() {
        super(0);
    }

    @Override
    public final CountryCodeConfig invoke() {
        return new CountryCodeConfig();
    }
}
