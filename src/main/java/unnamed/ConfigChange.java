package unnamed;

/** One change between two lists of widget configs: its type, the config and its index in the current list. */
public class ConfigChange<T> {
    private final int changeType;
    private final T value;
    private final int index;

    public ConfigChange(int changeType, T value, int index) {
        this.changeType = changeType;
        this.value = value;
        this.index = index;
    }

    /** 3: the config at index is to be updated with value. */
    public int getChangeType() {
        return changeType;
    }

    public T getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }
}
