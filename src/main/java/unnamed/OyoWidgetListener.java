package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** A search landing list page (the localities page) as its presenter fills it. */
public interface OyoWidgetListener {
    void onWidgetConfigLoaded(OyoWidgetConfig oyoWidgetConfig);

    void onWidgetConfigUpdated(OyoWidgetConfig oyoWidgetConfig);

    /** Whether the landing's widget list is kept from an earlier visit. */
    boolean hasValidCache();

    void showSearchItems(List<SearchListItem> items);

    String getScreenName();
}
