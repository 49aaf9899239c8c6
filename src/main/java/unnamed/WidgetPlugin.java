package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A widget plugin typed by the config of the widget that it serves; its classes extend
 * WidgetPlugin2, which the config carries (OyoWidgetConfig.setPlugin / getWidgetPlugin).
 */
public interface WidgetPlugin<T extends OyoWidgetConfig> {

    int getType();

    void refresh();

    void onItemClicked(Object item);

    /** The config that the widget's view binds, carrying what the view calls back; the config itself by default. */
    default T attachPlugin(T config) {
        return configure(config);
    }

    /** attachPlugin under the name that the nearby widget's presenter calls it by. */
    default T copyConfig(T config) {
        return attachPlugin(config);
    }

    /** copyConfig under the name the 2x2 hotels presenter gives it. */
    default T cloneConfig(T config) {
        return copyConfig(config);
    }

    /** The names that the hotel page's plugins give attachPlugin. */
    default T configure(T config) {
        return prepareConfig(config);
    }

    default T prepareConfig(T config) {
        return attachTo(config);
    }

    default T attachTo(T config) {
        return prepareWidgetConfig(config);
    }

    default T prepareWidgetConfig(T config) {
        return createWidgetConfig(config);
    }

    /** prepareWidgetConfig under the name the quick-nav section presenter gives it. */
    default T createWidgetConfig(T config) {
        return copy(config);
    }

    /** createWidgetConfig under the name the booking page's similar hotels plugin gives it. */
    default T copy(T config) {
        return config;
    }

    /** The plugin that holds the screen's listener for the widget's view; null for a plugin without one. */
    default ListenerPlugin<?> getListenerPlugin() {
        return null;
    }

    /** The kind of plugin (the booking page's payment and manage plugins are 4); 0 by default. */
    default int getPluginType() {
        return getPluginId();
    }

    /** getPluginType under the name the multi-tab hotels presenter gives it. */
    default int getPluginId() {
        return 0;
    }

    /** The kind of plugin, under the name that the manage widget's plugin gives it. */
    default int getWidgetType() {
        return getPluginType();
    }
}
