package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.PromotionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Rows of promotions (title and subtitle); a tap hands the promotion to the click callback. */
public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.PromotionHolder> {
    private final Function1<PromotionItem, Unit> onItemClick;
    private final LayoutInflater inflater;
    private List<PromotionItem> promotions = new ArrayList<>();

    public PromotionsAdapter(Function1<PromotionItem, Unit> onItemClick, Context context) {
        this.onItemClick = onItemClick;
        this.inflater = LayoutInflater.from(context);
    }

    public void setPromotions(List<PromotionItem> promotions) {
        this.promotions = promotions;
    }

    public void setItems(List<PromotionItem> promotions) {
        setPromotions(promotions);
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public PromotionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PromotionHolder(inflater.inflate(R.layout.promotion_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PromotionHolder holder, int position) {
        PromotionItem item = promotions.get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    static final class PromotionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        PromotionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.promotion_title);
            subtitle = itemView.findViewById(R.id.promotion_subtitle);
        }
    }
}
