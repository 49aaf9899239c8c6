package unnamed;

import android.content.Context;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig;
import com.lormevan.consumer.home.v2.view.MultiMediaWidgetContainer;

/**
 * Builds the view for widgets of type "multi_media_section"; a config that comes without a plugin
 * gets the multimedia plugin of the screen that shows it.
 */
public final class MultiMediaWidgetFactory extends BaseWidgetFactory<MultiMediaWidgetContainer, MultiMediaWidgetSectionConfig> {

    public MultiMediaWidgetFactory(Context context) {
        super(context);
    }

    @Override
    public MultiMediaWidgetContainer createView(Context context) {
        return new MultiMediaWidgetContainer(context);
    }

    @Override
    public void bind(MultiMediaWidgetSectionConfig config) {
        super.bind(config);
        if (config.getWidgetPlugin() == null) {
            config.setPlugin(new MultiMediaWidgetPlugin((BaseActivity) view.getContext()));
        }
        view.setBookingSource(config.getPageName());
        view.bindConfig(config);
    }
}
