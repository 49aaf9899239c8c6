package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.ui.CitySectionContainer;
import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig;

/**
 * Builds the view for widgets of type "cities".
 */
public final class CitySectionWidgetFactory extends BaseWidgetFactory<CitySectionContainer, CitySectionConfig> {

    public CitySectionWidgetFactory(Context context) {
        super(context);
    }

    @Override
    public CitySectionContainer createView(Context context) {
        CitySectionContainer widgetView = new CitySectionContainer(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    @Override
    public void bind(CitySectionConfig config) {
        super.bind(config);
        view.render(config);
    }
}
