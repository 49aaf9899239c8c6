package unnamed;

/**
 * The presenter of the developer options' APIs and IDs tabs. The tabs call its actions by the
 * names of their buttons, which point at the presenter's own.
 */
public interface IDevOptionsApisPresenter {
    void start();

    void generateDeviceId();

    void applyIdChanges();

    void resetDeviceId();

    void submitApiChanges();

    void validateApis();

    ApisListener getItemClickListener();

    void refresh();

    void copyEndpoints();

    default ApisListener getListener() {
        return getItemClickListener();
    }

    default void saveIds() {
        applyIdChanges();
    }

    default void resetIds() {
        resetDeviceId();
    }

    default void copyApis() {
        copyEndpoints();
    }

    default void resetApis() {
        refresh();
    }

    default void applyApis() {
        validateApis();
    }

    default void submitApis() {
        submitApiChanges();
    }
}
