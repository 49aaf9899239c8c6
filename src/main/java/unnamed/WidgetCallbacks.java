package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A plugin that loads its widget's data when the widget's view attaches to it, and hands the view
 * a copy of its config once loaded.
 */
public interface WidgetCallbacks<T extends OyoWidgetConfig> {

    void setMapProvider(HotelProvider provider);

    void onAttachView(boolean attached, WidgetListener listener);

    int getLayoutId();

    T copyConfig(T config);

    void attachLifecycle(LifecycleProvider lifecycleProvider);

    void onConfigUpdated(T config);
}
