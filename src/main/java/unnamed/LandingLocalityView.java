package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** The localities page with widgets as LandingLocalityPresenterV2 fills it: OyoWidgetListener under its names. */
public interface LandingLocalityView extends OyoWidgetListener {
    default void setWidgets(List<SearchListItem> widgets) {
        showSearchItems(widgets);
    }

    default String getSource() {
        return getScreenName();
    }

    default void invalidateWidget(OyoWidgetConfig config) {
        onWidgetConfigUpdated(config);
    }

    void removeWidget(OyoWidgetConfig config);
}
