/*
 * Widget factory for range filters that builds a SearchRangeFilterContainer for a given context
 * and reports the view type "range_filter" to its BaseWidgetFactory base.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchRangeFilterContainer;
import kotlin.jvm.internal.Intrinsics;

public final class RangeFilterViewFactory extends BaseWidgetFactory<SearchRangeFilterContainer, RangeFilterConfig> {

    public RangeFilterViewFactory(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public SearchRangeFilterContainer createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new container is built on every call; nothing is cached.
        return new SearchRangeFilterContainer(context);
    }

    @Override
    public String getViewType() {
        return "range_filter";
    }
}
