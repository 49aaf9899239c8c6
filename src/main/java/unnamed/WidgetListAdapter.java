/*
 * RecyclerView adapter that shows a list of OyoWidgetConfig items. WidgetFactory builds the view
 * holders, and each widget binds its own config. Each position's index is also its view type, so
 * onCreateViewHolder can look up the config it builds for. The factory must be set through
 * initWidgetFactory or setWidgetFactory before the first holder is created. New lists go through
 * submitWidgets, and DiffCallback compares items.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetListAdapter extends BaseRecyclerAdapter<OyoWidgetConfig, ViewWidgetHolder> {

    public WidgetFactory widgetFactory;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewWidgetHolder) viewHolder).widget.bind(getItem(position));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean useStableIds() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WidgetFactory widgetFactory = getWidgetFactory();
        Context context = getContext();
        // The view type is the item position, see getItemViewType
        Object item = getItem(viewType);
        // Example: position 3 gives view type 3, so the config at index 3 reaches the factory.
        return widgetFactory.createViewHolder(context, (OyoWidgetConfig) item, parent, 1);
    }

    @Override
    public int getItemViewType(int i) {
        // Because every position has its own view type, RecyclerView only reuses a holder for the
        // same position.
        return i;
    }

    public final WidgetFactory getWidgetFactory() {
        WidgetFactory widgetFactory1 = widgetFactory;
        if (widgetFactory1 != null)
            return widgetFactory1;
        else {
            // Throws UninitializedPropertyAccessException when no factory has been set.
            Intrinsics.throwUninitializedPropertyAccessException("widgetFactory");
            return null;
        }
    }

    public final void setWidgetFactory(WidgetFactory widgetFactory) {
        this.widgetFactory = widgetFactory;
    }

    public void initWidgetFactory(WidgetFactory widgetFactory) {
        setWidgetFactory(widgetFactory);
    }

    public WidgetListAdapter(Context context) {
        super(context, new DiffCallback<>());
    }

    public final void submitWidgets(List<? extends OyoWidgetConfig> list) {
        AdapterHelpers.submitList(this, list, null, 2, null);
    }
}
