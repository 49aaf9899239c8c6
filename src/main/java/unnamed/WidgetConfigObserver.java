package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget plugin that takes a new config of its widget. */
public interface WidgetConfigObserver<T extends OyoWidgetConfig> {

    void updateConfig(T config);
}
