package unnamed;

import java.util.Map;

import dagger.internal.MapBuilder;

/** dagger.internal.MapBuilder under the short names that the generated component calls. */
public final class rd6<K, V> {
    private final MapBuilder<K, V> builder;

    private rd6(int size) {
        builder = MapBuilder.newMapBuilder(size);
    }

    public static <K, V> rd6<K, V> e(int expectedSize) {
        return new rd6<>(expectedSize);
    }

    public rd6<K, V> f(K key, V value) {
        builder.put(key, value);
        return this;
    }

    public Map<K, V> a() {
        return builder.build();
    }
}
