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

    /** A config of a widget type that the app knows (the type number 0 is none). */
    public boolean isSupported(OyoWidgetConfig config) {
        return config != null && config.getTypeInt() != 0;
    }

    /** Shown unless its data plugin has loaded and found nothing to show. */
    public boolean isDisplayable(OyoWidgetConfig config) {
        if (!hasDataLoader(config)) return config != null;
        WidgetDataLoader loader = (WidgetDataLoader) config.getWidgetPlugin();
        return !loader.loaded || loader.hasData();
    }
}
