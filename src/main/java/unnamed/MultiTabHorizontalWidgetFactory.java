package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalHotelsWidgetConfig;
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalWidgetView;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

/**
 * Builds the view for widgets of type "multi_tab_horizontal_hotels_list": a row of hotels a tab. A tab
 * whose hotels came with the page is loaded when the view asks for its data (as
 * HorizontalHotelsWidgetConfig takes a row with hotels sent inline as loaded).
 */
public final class MultiTabHorizontalWidgetFactory extends BaseWidgetFactory<MultiTabHorizontalWidgetView, MultiTabHorizontalHotelsWidgetConfig> {

    public MultiTabHorizontalWidgetFactory(Context context) {
        super(context);
    }

    public String getWidgetType() {
        return "multi_tab_horizontal_hotels_list";
    }

    @Override
    public MultiTabHorizontalWidgetView createView(Context context) {
        MultiTabHorizontalWidgetView widgetView = new MultiTabHorizontalWidgetView(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    @Override
    public void setupView() {
        view.setCallback(new WidgetCallback() {
            @Override
            public void onAction(int action, OyoWidgetConfig config) {
                if (action == 11 && config instanceof HorizontalHotelsWidgetConfig
                        && ((HorizontalHotelsWidgetConfig) config).getHotelDataResponse() != null) {
                    ((HorizontalHotelsWidgetConfig) config).setDataState(OyoWidgetConfig.DataState.LOADED);
                    view.refreshContent();
                }
            }
        });
    }

    @Override
    public void bind(MultiTabHorizontalHotelsWidgetConfig config) {
        super.bind(config);
        view.bind(config);
    }
}
