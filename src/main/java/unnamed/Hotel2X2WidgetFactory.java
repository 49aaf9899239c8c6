package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig;
import com.lormevan.consumer.home.v2.view.Hotel2X2WidgetView;

/**
 * Builds the view for widgets of type "hotel_list_2x2": hotels two to a row, a page of four at a
 * time. Each config is driven by its Hotel2X2WidgetPresenter, which hands the view a copy carrying
 * the presenter's plugin; hotels that came with the page are shown as loaded.
 */
public final class Hotel2X2WidgetFactory extends BaseWidgetFactory<Hotel2X2WidgetView, Hotel2X2WidgetConfig> {

    public Hotel2X2WidgetFactory(Context context) {
        super(context);
    }

    @Override
    public String getWidgetType() {
        return "hotel_list_2x2";
    }

    @Override
    public Hotel2X2WidgetView createView(Context context) {
        Hotel2X2WidgetView widgetView = new Hotel2X2WidgetView(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    @Override
    public void bind(Hotel2X2WidgetConfig config) {
        super.bind(config);
        if (config.getHotelDataResponse() != null) {
            config.setDataState(OyoWidgetConfig.DataState.LOADED);
        }
        view.updateView(new Hotel2X2WidgetPresenter(config).cloneConfig(config));
    }
}
