package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig;

/**
 * Builds the view for widgets of type "search_widget".
 */
public final class SearchWidgetFactory extends BaseWidgetFactory<SearchWidgetView, SearchWidgetConfig> {

    public SearchWidgetFactory(Context context) {
        super(context);
    }

    public String getWidgetType() {
        return "search_widget";
    }

    @Override
    public SearchWidgetView createView(Context context) {
        SearchWidgetView widgetView = new SearchWidgetView(context);
        widgetView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return widgetView;
    }

    @Override
    public void bind(SearchWidgetConfig config) {
        super.bind(config);
        view.bindConfig(config);
    }
}
