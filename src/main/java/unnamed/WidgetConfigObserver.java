package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget plugin that takes a new config of its widget. */
public interface WidgetConfigObserver<T extends OyoWidgetConfig> {

    default void updateConfig(T config) {
        onConfigUpdated(config);
    }

    /** updateConfig under the name the booking page's similar hotels plugin gives it. */
    default void onConfigUpdated(T config) {
        updateConfig(config);
    }
}
