package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The plugin given to the search widget that the home page adds itself when the response has none:
 * a refresh tells the page's widget listener that the widget's config is to be bound again.
 */
public class DefaultSearchWidgetPlugin extends WidgetPlugin2 implements SearchWidgetPlugin {
    public final OyoWidgetConfig config;
    public WidgetListener listener;

    public DefaultSearchWidgetPlugin(OyoWidgetConfig config) {
        this.config = config;
    }

    @Override
    public int getType() {
        return 230;
    }

    @Override
    public void setLifecycleListener(WidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        if (listener != null) {
            listener.onWidgetConfigUpdate(config);
        }
    }
}
