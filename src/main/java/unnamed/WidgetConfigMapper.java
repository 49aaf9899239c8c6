package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * Maps a loaded widget config to the config that the page's list shows. A config that a data
 * plugin serves is shown once that plugin is attached; a config without a plugin is shown as it is.
 */
public class WidgetConfigMapper {

    public OyoWidgetConfig map(OyoWidgetConfig config) {
        return config;
    }

    public boolean hasDataLoader(OyoWidgetConfig config) {
        return config != null && config.getWidgetPlugin() instanceof WidgetDataLoader;
    }
}
