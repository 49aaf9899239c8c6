package unnamed;

import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

/** A widget plugin that drives a list of hotels and hears the page's list events. */
public interface ListWidgetPlugin {
    void onHorizontalHotelsUpdated(HorizontalHotelsWidgetConfig config, WidgetListener listener);

    void onListWidgetEvent(ListWidgetEvent event, boolean notify, WidgetListener listener);

    void onDestroy();
}
