package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.v2.model.configs.DealsSectionConfig;
import com.lormevan.consumer.home.v2.vh.DealsContainer;

/**
 * Builds the view for widgets of type "deals_section"; a config that comes without a plugin gets
 * the deals plugin, which hears its cards.
 */
public final class DealsWidgetFactory extends BaseWidgetFactory<DealsContainer, DealsSectionConfig> {

    public DealsWidgetFactory(Context context) {
        super(context);
    }

    @Override
    public DealsContainer createView(Context context) {
        DealsContainer widgetView = new DealsContainer(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    @Override
    public void bind(DealsSectionConfig config) {
        super.bind(config);
        if (config.getWidgetPlugin() == null) {
            config.setPlugin(new DealsWidgetPlugin());
        }
        view.sourceScreen = config.getPageName();
        view.bind(config);
    }
}
