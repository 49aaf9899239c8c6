package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget rows of one brand category page, each built by the widget factory for its config's
 * type. Later pages are appended through updateData with the whole list so far.
 */
public class BrandWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final WidgetFactory widgetFactory = new WidgetFactory();
    private final List<OyoWidgetConfig> widgets = new ArrayList<>();

    public BrandWidgetAdapter(Context context, String brandId) {
        this.context = context;
    }

    public void updateData(List<OyoWidgetConfig> widgetConfigList) {
        widgets.clear();
        if (widgetConfigList != null) {
            widgets.addAll(widgetConfigList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is the view type, so onCreateViewHolder finds the row's config.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return widgetFactory.createViewHolder(context, widgets.get(viewType), parent, 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewWidgetHolder) holder).widget.bind(widgets.get(position));
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }
}
