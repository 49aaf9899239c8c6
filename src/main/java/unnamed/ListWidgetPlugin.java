package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

/** A widget plugin that drives a list of hotels and hears the page's list events. */
public interface ListWidgetPlugin {
    default void onHorizontalHotelsUpdated(HorizontalHotelsWidgetConfig config, WidgetListener listener) {
        attachWidget(config, listener);
    }

    /** onHorizontalHotelsUpdated and onListWidgetEvent under the names the multi-tab hotels presenter gives them. */
    void attachWidget(OyoWidgetConfig config, WidgetListener listener);

    default void onListWidgetEvent(ListWidgetEvent event, boolean notify, WidgetListener listener) {
        onWidgetUpdate(event, notify, listener);
    }

    void onWidgetUpdate(ListWidgetEvent event, boolean notify, WidgetListener listener);

    void onDestroy();
}
