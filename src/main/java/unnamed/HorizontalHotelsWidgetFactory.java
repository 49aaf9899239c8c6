package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.view.HorizontalHotelsWidgetView;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

/**
 * Builds the view for widgets of type "hotel_list_horizontal": the recommended hotels as a
 * horizontal row of hotels.
 */
public final class HorizontalHotelsWidgetFactory extends BaseWidgetFactory<HorizontalHotelsWidgetView, RecommendedHotelWidgetConfig> {

    public HorizontalHotelsWidgetFactory(Context context) {
        super(context);
    }

    public String getWidgetType() {
        return "hotel_list_horizontal";
    }

    @Override
    public HorizontalHotelsWidgetView createView(Context context) {
        HorizontalHotelsWidgetView widgetView = new HorizontalHotelsWidgetView(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    @Override
    public void bind(RecommendedHotelWidgetConfig config) {
        super.bind(config);
        view.bindConfig(new HorizontalHotelsWidgetConfig(config));
    }
}
