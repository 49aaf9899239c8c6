package unnamed;

/** Loads the version info and reports to the listener. */
public interface VersionInfoLoader<T> {

    void load(VersionInfoListener<T> listener);
}
