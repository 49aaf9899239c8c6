/*
 * Contract for string storage by key: read with a fallback default, write, and remove.
 */
package unnamed;

public interface KeyValueStore {
    String getString(String key, String defaultValue);

    void putString(String key, String value);

    void remove(String key);
}
