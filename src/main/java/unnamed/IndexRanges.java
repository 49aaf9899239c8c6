package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexRanges {

    /** from, from + step, ... while below until. */
    public static List<Integer> stepped(int from, int step, int until) {
        List<Integer> indices = new ArrayList<>();
        for (int i = from; i < until; i += step) {
            indices.add(i);
        }
        return indices;
    }
}
