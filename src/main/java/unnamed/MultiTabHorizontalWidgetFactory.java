package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalHotelsWidgetConfig;
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalWidgetView;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

/**
 * Builds the view for widgets of type "multi_tab_horizontal_hotels_list": a row of hotels a tab. The page's
 * config carries its MultiTabHorizontalHotelsPresenter, which loads a tab's hotels from the tab's data URL when
 * the view asks for them, and publishes the copies of the config that the view shows.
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

    private final WidgetListener copyListener = new WidgetListener() {
        @Override
        public void onConfigUpdated(OyoWidgetConfig copy) {
            // The copy shares its tabs with the shown config, so an equal copy is not bound again: the tab is shown anew.
            view.post(() -> {
                view.bind((MultiTabHorizontalHotelsWidgetConfig) copy);
                view.refreshContent();
            });
        }
    };

    @Override
    public void setupView() {
        view.setCallback(new WidgetCallback() {
            @Override
            public void onAction(int action, OyoWidgetConfig config) {
                if (action == 11 && config instanceof HorizontalHotelsWidgetConfig && getConfig() != null) {
                    ((MultiTabHorizontalHotelsPresenter) getConfig().getWidgetPlugin())
                            .onHorizontalHotelsUpdated((HorizontalHotelsWidgetConfig) config, copyListener);
                }
            }
        });
    }

    @Override
    public void bind(MultiTabHorizontalHotelsWidgetConfig config) {
        super.bind(config);
        if (!(config.getWidgetPlugin() instanceof MultiTabHorizontalHotelsPresenter)) {
            config.setPlugin(new MultiTabHorizontalHotelsPresenter(config));
        }
        view.bind(((MultiTabHorizontalHotelsPresenter) config.getWidgetPlugin()).copyConfig(config));
    }
}
