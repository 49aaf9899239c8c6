package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetConfig;

/**
 * Builds the view for widgets of type "offer_zone".
 */
public final class OfferZoneWidgetFactory extends BaseWidgetFactory<OfferZoneWidgetView, OfferZoneWidgetConfig> {

    public OfferZoneWidgetFactory(Context context) {
        super(context);
    }

    public String getWidgetType() {
        return "offer_zone";
    }

    @Override
    public OfferZoneWidgetView createView(Context context) {
        OfferZoneWidgetView widgetView = new OfferZoneWidgetView(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    @Override
    public void bind(OfferZoneWidgetConfig config) {
        super.bind(config);
        view.bindConfig(config);
    }
}
