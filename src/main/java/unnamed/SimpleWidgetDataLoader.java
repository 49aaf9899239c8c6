package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A widget plugin that prepares its widget's data once the widget first comes into view, and
 * tells the listener when the widget has nothing to show. After onDestroy it does nothing.
 */
public class SimpleWidgetDataLoader extends WidgetPlugin2 implements WidgetDataLoader {

    public final OyoWidgetConfig config;
    public boolean visible;
    public boolean loaded;
    public boolean destroyed;

    public SimpleWidgetDataLoader(OyoWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void setVisible(boolean visible, WidgetListener listener) {
        this.visible = visible;
        if (!visible || loaded || destroyed) return;
        loaded = true;
        if (!hasData()) listener.onRemove(config);
    }

    /** Whether the widget has anything to show; subclasses read their config. */
    @Override
    public boolean hasData() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public int getType() {
        return config == null ? 0 : config.getTypeInt();
    }
}
