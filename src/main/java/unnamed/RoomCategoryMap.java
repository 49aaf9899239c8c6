package unnamed;

import java.util.LinkedHashMap;

/** Room categories by id, in the order they are listed. */
public class RoomCategoryMap<K, V> extends LinkedHashMap<K, V> {
}
