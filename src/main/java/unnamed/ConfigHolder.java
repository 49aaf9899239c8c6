/*
 * Mutable holder exposing one public Configuration reference that callers may read or replace.
 */
package unnamed;

public class ConfigHolder {
    public Configuration config;

    public ConfigHolder(Configuration config) {
        this.config = config;
    }
}
