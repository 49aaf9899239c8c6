package unnamed;

import java.util.List;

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
    /** Whether the plugin loads its widget's data (WidgetPluginController hands it the page's data source). */
    public boolean supports(Object plugin) {
        return plugin instanceof WidgetDataLoader;
    }

    public boolean isSupported(OyoWidgetConfig config) {
        return config != null && config.getTypeInt() != 0;
    }

    /** Shown unless its data plugin has loaded and found nothing to show. */
    public boolean isDisplayable(OyoWidgetConfig config) {
        if (!hasDataLoader(config)) return config != null;
        WidgetDataLoader loader = (WidgetDataLoader) config.getWidgetPlugin();
        return !loader.isLoaded() || loader.hasData();
    }

    public boolean hasFlag(OyoWidgetConfig config, int flag) {
        return hasProperty(config, flag);
    }

    /** Whether the config's plugin loads its widget when the widget comes into range. */
    public boolean isLoadableScopeListener(OyoWidgetConfig config) {
        return config != null && config.getWidgetPlugin() instanceof LoadableScopeListenerProperty;
    }

    public boolean isLoadable(OyoWidgetConfig config) {
        return hasDataLoader(config) || isLoadableScopeListener(config);
    }

    public String getWidgetDescription(OyoWidgetConfig config) {
        return describe(config);
    }

    /** A config's type and id for the logs, such as "hotel_list_12". */
    public String describe(OyoWidgetConfig config) {
        return config == null ? "null" : config.getType() + "_" + config.getId();
    }

    public String describeList(List<? extends OyoWidgetConfig> configs) {
        if (configs == null) return "null";
        StringBuilder builder = new StringBuilder("[");
        for (OyoWidgetConfig config : configs) {
            if (builder.length() > 1) builder.append(", ");
            builder.append(describe(config));
        }
        return builder.append("]").toString();
    }

    /** A config the page shows: a known type whose plugin has not found it empty. */
    public boolean isActive(OyoWidgetConfig config) {
        return isSupported(config) && isDisplayable(config);
    }

    /** The config that stands for an active config in the list the view shows. */
    public OyoWidgetConfig mapToActive(OyoWidgetConfig config) {
        return map(config);
    }

    public boolean isLoadableScope(OyoWidgetConfig config) {
        return config != null && config.getWidgetPlugin() instanceof LoadableScopeListenerProperty;
    }

    public boolean isListWidget(OyoWidgetConfig config) {
        return config != null && config.getWidgetPlugin() instanceof ListWidgetPlugin;
    }

    /** Whether the config's plugin has a property of the page: 8 is the page's event hub, 32 its environment. */
    public boolean hasProperty(OyoWidgetConfig config, int property) {
        if (config == null) return false;
        return property == 8 && config.getWidgetPlugin() instanceof EventListenerProperty
                || property == 16 && config.getWidgetPlugin() instanceof UpdatableWidgetPlugin
                || property == 32 && config.getWidgetPlugin() instanceof EnvironmentInfoProvider;
    }

    /** The steps of a diff, e.g. "[+0 search_5, -2 cities_7, ~1 deals_9]". */
    public String describeDiff(ListDiff<? extends OyoWidgetConfig> diff) {
        StringBuilder builder = new StringBuilder("[");
        String[] signs = {"?", "+", "-", "~"};
        for (ListDiffOperation<? extends OyoWidgetConfig> operation : diff.getOperations()) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            int type = operation.getType();
            builder.append(type >= 1 && type <= 3 ? signs[type] : signs[0]).append(operation.getIndex())
                    .append(' ').append(describe(operation.getItem()));
        }
        return builder.append(']').toString();
    }
}
