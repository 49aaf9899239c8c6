package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The presenter of a home widget: told when the page sends a new config for its widget, when its
 * widget is bound and shown, and of the screen's pause and destroy.
 */
public interface WidgetPresenter<T extends OyoWidgetConfig> {

    void onConfigUpdated(T config);

    void onWidgetBound(boolean bound, WidgetListener widgetListener);

    void onVisibilityChanged(boolean visible, WidgetListener widgetListener);

    void onPause();

    void onDestroy();
}
