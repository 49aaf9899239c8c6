package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The changes that turn one list of widget configs into another, in the order they were found. */
public class ConfigDiffResult<T> {
    private final List<ConfigChange<T>> changes = new ArrayList<>();

    public void add(int changeType, T value, int index) {
        changes.add(new ConfigChange<>(changeType, value, index));
    }

    public List<ConfigChange<T>> getChanges() {
        return changes;
    }
}
