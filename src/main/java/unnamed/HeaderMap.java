package unnamed;

import java.util.LinkedHashMap;

/**
 * HTTP headers of a request, in the order they are added.
 */
public class HeaderMap<K, V> extends LinkedHashMap<K, V> {
}
