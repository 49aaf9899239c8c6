package unnamed;

/** Hears a range filter's slider: the values picked, the filter's key and its item id. */
public interface RangeChangeListener {

    void onRangeChanged(int max, int min, String key, String id);
}
