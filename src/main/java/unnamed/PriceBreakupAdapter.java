package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;

/** The rows of a price breakup: title and price, the price in the row's amount colour when it has one. */
public final class PriceBreakupAdapter extends ListAdapter<PriceBreakUp, PriceBreakupAdapter.RowHolder> {
    private final LayoutInflater inflater;

    public PriceBreakupAdapter(Context context) {
        super(new DiffUtil.ItemCallback<PriceBreakUp>() {
            @Override
            public boolean areItemsTheSame(@NonNull PriceBreakUp oldItem, @NonNull PriceBreakUp newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PriceBreakUp oldItem, @NonNull PriceBreakUp newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(inflater.inflate(R.layout.view_bcp_price_breakup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        PriceBreakUp row = getItem(position);
        holder.title.setText(row.getTitle());
        holder.price.setText(row.getPrice());
        holder.price.setTextColor(holder.defaultPriceColors);
        if (row.getAmountColor() != null) {
            holder.price.setTextColor(AppUtils.parseColorWithDefault(row.getAmountColor(), holder.price.getCurrentTextColor()));
        }
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final ColorStateList defaultPriceColors;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.price_breakup_title);
            price = view.findViewById(R.id.price_breakup_price);
            defaultPriceColors = price.getTextColors();
        }
    }
}
