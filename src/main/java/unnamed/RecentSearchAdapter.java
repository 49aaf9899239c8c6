package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.search.landing.models.SearchCityItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchLocalityItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The deal search list before a query is typed: the cities and localities of the deal, one row
 * each; a tap hands the city or the locality to the presenter's callbacks.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private final Context context;
    private final List<SearchListItem> items = new ArrayList<>();
    private DealSearchCallbacks itemListener;

    public RecentSearchAdapter(Context context) {
        this.context = context;
    }

    public void setItemListener(DealSearchCallbacks itemListener) {
        this.itemListener = itemListener;
    }

    public void setItems(List<SearchListItem> history) {
        items.clear();
        if (history != null) {
            items.addAll(history);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SearchListItem item = items.get(position);
        if (item instanceof SearchCityItem) {
            SearchCityItem cityItem = (SearchCityItem) item;
            holder.text.setText(cityItem.getCity().getName());
            holder.text.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onCitySelected(cityItem.getCity());
                }
            });
        } else if (item instanceof SearchLocalityItem) {
            SearchLocalityItem localityItem = (SearchLocalityItem) item;
            holder.text.setText(localityItem.getLocation().name);
            holder.text.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onLocationSelected(localityItem.getLocation(), localityItem.getLocation().name);
                }
            });
        } else {
            holder.text.setText(null);
            holder.text.setOnClickListener(null);
        }
    }
}
