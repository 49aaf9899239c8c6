package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A widget plugin that holds the config of the widget that it serves (set on that config with
 * OyoWidgetConfig.setPlugin) and the page's logger.
 */
public abstract class ConfigWidgetPlugin<T extends OyoWidgetConfig> extends WidgetPlugin2 implements WidgetPlugin<T> {

    protected T config;

    /** The page's logger that the widget logs its views and clicks through; null until set. */
    protected BookingLogger logger;

    protected ConfigWidgetPlugin(T config) {
        this.config = config;
    }

    public void setLogger(BookingLogger logger) {
        this.logger = logger;
    }

    public T getConfig() {
        return config;
    }

    @Override
    public int getType() {
        return config == null ? 0 : config.getTypeInt();
    }
}
