package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A widget plugin typed by the config of the widget that it serves (set on that config with
 * OyoWidgetConfig.setPlugin).
 */
public abstract class WidgetPlugin<T extends OyoWidgetConfig> extends WidgetPlugin2 {

    protected T config;

    protected WidgetPlugin(T config) {
        this.config = config;
    }

    public T getConfig() {
        return config;
    }

    @Override
    public int getType() {
        return config == null ? 0 : config.getTypeInt();
    }
}
