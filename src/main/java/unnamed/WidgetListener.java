package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * Hears what a widget plugin does to its widget: removed here (nothing to show), removed by the
 * server's data, attached to or detached from its view.
 */
public interface WidgetListener {

    void onRemove(OyoWidgetConfig widget);

    void onRemoteRemove(OyoWidgetConfig widget);

    void onAttach(OyoWidgetConfig widget);

    void onDetach(OyoWidgetConfig widget);
}
