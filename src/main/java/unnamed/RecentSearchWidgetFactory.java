/*
 * Factory for widget type "recent_search". Its view type is SearchPopularRecentBaseClass and its
 * data type is SearchItemWithIconConfig. createWidget returns a new VerticalRecentSearchWidgetView
 * on each call.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.search.landing.fragment.city.view.SearchPopularRecentBaseClass;
import com.lormevan.consumer.search.landing.fragment.city.view.VerticalRecentSearchWidgetView;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;

public class RecentSearchWidgetFactory extends BaseWidgetFactory<SearchPopularRecentBaseClass, SearchItemWithIconConfig> {

    public RecentSearchWidgetFactory(Context context) {
        super(context);
    }

    @Override
    public String getWidgetType() {
        return "recent_search";
    }

    @Override
    public VerticalRecentSearchWidgetView createWidget(Context context) {
        return new VerticalRecentSearchWidgetView(context);
    }
}
