/*
 * Widget factory for the horizontal saved-hotel recommendation strip: it builds a
 * SearchRecoWidgetView, wires the view's callbacks to the search event hub and reports under a
 * fixed tracking name.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.search_v2.network.model.SearchRecoWidgetConfig;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.SearchRecoWidgetView;

public final class HorizontalSavedRecoWidget extends BaseWidgetFactory<SearchRecoWidgetView, SearchRecoWidgetConfig> {
    public HorizontalSavedRecoWidget(Context context, SearchEventHub searchEventHub) {
        super(context);
        getView().setCallback(searchEventHub);
    }

    @Override
    public String getTrackingName() {
        // Fixed key that identifies this widget in tracking.
        return "hotel_list_horizontal_saved";
    }

    @Override
    public SearchRecoWidgetView createView(Context context) {
        return new SearchRecoWidgetView(context);
    }
}
