package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home_checkout.model.widgetconfigs.TitleSubtitleImageConfig;
import com.lormevan.consumer.softcheckin.manualCheckIn.location.LocationWidgetConfig;
import com.lormevan.consumer.softcheckin.manualCheckIn.location.LocationWidgetView;
import com.lormevan.consumer.softcheckin.widgets.model.RoomNumberWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.model.TitleSubtitleWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.roomnumber.RoomNumberWidgetView;
import com.lormevan.consumer.softcheckin.widgets.titlesubtitleimage.TitleSubtitleImageWidgetView;
import com.lormevan.consumer.softcheckin.widgets.titlesubtitles.TitleSubtitleWidgetView;

import java.util.ArrayList;
import java.util.List;

/**
 * The soft check-in screen's widget list: a row for each widget, drawn by its widget view (a
 * widget whose view is not built takes no room).
 */
public final class SoftCheckInAdapter extends RecyclerView.Adapter<SoftCheckInAdapter.WidgetHolder> {
    private final Context context;
    private final List<OyoWidgetConfig> items = new ArrayList<>();

    public SoftCheckInAdapter(Context context) {
        this.context = context;
        // A reloaded page keeps each row's view: two rows of one type would otherwise trade views, and a
        // title-and-list row shows its new title at once but its new list only once its diff is done.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // A row is known by its widget type and its place among the widgets of that type.
        int type = items.get(position).getTypeInt();
        int ordinal = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i).getTypeInt() == type) {
                ordinal++;
            }
        }
        return ((long) type << 32) | (ordinal & 0xFFFFFFFFL);
    }

    public void updateItems(List<? extends OyoWidgetConfig> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getTypeInt();
    }

    @Override
    public WidgetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == new TitleSubtitleWidgetConfig().getTypeInt()) {
            return new WidgetHolder(new TitleSubtitleWidgetView(context));
        }
        if (viewType == new LocationWidgetConfig().getTypeInt()) {
            return new WidgetHolder(new LocationWidgetView(context));
        }
        if (viewType == new TitleSubtitleImageConfig().getTypeInt()) {
            return new WidgetHolder(new TitleSubtitleImageWidgetView(context));
        }
        if (viewType == new RoomNumberWidgetConfig().getTypeInt()) {
            return new WidgetHolder(new RoomNumberWidgetView(context));
        }
        View empty = new View(context);
        empty.setVisibility(View.GONE);
        return new WidgetHolder(empty);
    }

    @Override
    public void onBindViewHolder(WidgetHolder holder, int position) {
        OyoWidgetConfig config = items.get(position);
        if (holder.itemView instanceof TitleSubtitleWidgetView && config instanceof TitleSubtitleWidgetConfig) {
            ((TitleSubtitleWidgetView) holder.itemView).render((TitleSubtitleWidgetConfig) config);
        } else if (holder.itemView instanceof LocationWidgetView && config instanceof LocationWidgetConfig) {
            ((LocationWidgetView) holder.itemView).render((LocationWidgetConfig) config);
        } else if (holder.itemView instanceof TitleSubtitleImageWidgetView && config instanceof TitleSubtitleImageConfig) {
            ((TitleSubtitleImageWidgetView) holder.itemView).render((TitleSubtitleImageConfig) config);
        } else if (holder.itemView instanceof RoomNumberWidgetView && config instanceof RoomNumberWidgetConfig) {
            ((RoomNumberWidgetView) holder.itemView).bindConfig((RoomNumberWidgetConfig) config);
        }
    }

    public static final class WidgetHolder extends RecyclerView.ViewHolder {
        WidgetHolder(View view) {
            super(view);
        }
    }
}
