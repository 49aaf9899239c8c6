package unnamed;

import java.util.Arrays;

public final class ObjectHashes {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
