package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * Told by a widget view what it needs of its host: {@code action} 11 loads a config's data, 12 says none of its
 * tabs is left; the milestone widget tells its plugin that it is shown and which CTA was tapped.
 */
public interface WidgetCallback {

    default void onAction(int action, OyoWidgetConfig config) {
    }

    default void onWidgetShown(OyoWidgetConfig widgetConfig) {
    }

    default void onCtaClicked(CTA cta) {
    }
}
