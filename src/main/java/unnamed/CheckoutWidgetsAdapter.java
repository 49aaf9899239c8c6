package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.listeners.CheckoutWidgetListener;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingConfig;
import com.lormevan.consumer.hotel_v2.widgets.view.CheckoutExpPricingWidgetView;

/**
 * The widget list of the checkout sheet. The sheet lists the pricing widget (type 206), which
 * reports the picked payment option to the listener; a widget of another type takes no room.
 */
public final class CheckoutWidgetsAdapter extends ListAdapter<OyoWidgetConfig, CheckoutWidgetsAdapter.WidgetHolder> {

    private static final DiffUtil.ItemCallback<OyoWidgetConfig> DIFF = new DiffUtil.ItemCallback<OyoWidgetConfig>() {
        @Override
        public boolean areItemsTheSame(@NonNull OyoWidgetConfig oldItem, @NonNull OyoWidgetConfig newItem) {
            return oldItem.getTypeInt() == newItem.getTypeInt();
        }

        @Override
        public boolean areContentsTheSame(@NonNull OyoWidgetConfig oldItem, @NonNull OyoWidgetConfig newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final BaseActivity activity;
    private final CheckoutWidgetListener listener;

    public CheckoutWidgetsAdapter(BaseActivity activity, CheckoutWidgetListener listener) {
        super(DIFF);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getTypeInt();
    }

    @NonNull
    @Override
    public WidgetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 206) {
            CheckoutExpPricingWidgetView pricingView = new CheckoutExpPricingWidgetView(activity);
            pricingView.bindListener(listener);
            return new WidgetHolder(pricingView);
        }
        View empty = new View(activity);
        empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        return new WidgetHolder(empty);
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetHolder holder, int position) {
        OyoWidgetConfig config = getItem(position);
        if (holder.itemView instanceof CheckoutExpPricingWidgetView && config instanceof CheckoutExpPricingConfig) {
            ((CheckoutExpPricingWidgetView) holder.itemView).bindConfig((CheckoutExpPricingConfig) config);
        }
    }

    static final class WidgetHolder extends RecyclerView.ViewHolder {
        WidgetHolder(View itemView) {
            super(itemView);
        }
    }
}
