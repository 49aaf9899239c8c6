package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig;
import com.lormevan.consumer.home.v2.view.MultipleOfferHotelWidgetView;

/**
 * Builds the view for widgets of type "offer_hotels_widget": an offer's hotels in a row of cards.
 * Hotels that came with the page are shown as loaded; the config carries its OfferHotelWidgetPlugin.
 */
public final class MultipleOfferHotelWidget extends BaseWidgetFactory<MultipleOfferHotelWidgetView, HomeOfferHotelWidgetConfig> {

    public MultipleOfferHotelWidget(Context context) {
        super(context);
    }

    @Override
    public String getWidgetType() {
        return "offer_hotels_widget";
    }

    @Override
    public MultipleOfferHotelWidgetView createView(Context context) {
        MultipleOfferHotelWidgetView widgetView = new MultipleOfferHotelWidgetView(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    public MultipleOfferHotelWidgetView getWidgetView() {
        return view;
    }

    @Override
    public void bind(HomeOfferHotelWidgetConfig config) {
        super.bind(config);
        if (config.getHotelDataResponse() != null) {
            config.setDataState(OyoWidgetConfig.DataState.LOADED);
        }
        config.setPlugin(new OfferHotelWidgetPlugin(config));
        view.render(config);
    }
}
