package unnamed;

/** A widget plugin that publishes copies of its widget's config and hears when the config changes. */
public interface ConfigCopier<T> {

    T copyConfig(T config);

    void onConfigChanged(T config);
}
