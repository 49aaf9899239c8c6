package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The rows of the recent searches list; a tap hands the row and its position to the listener. */
public final class RecentSearchListAdapter extends RecyclerView.Adapter<RecentSearchListAdapter.RowHolder> {
    private final Function2<RecentSearchListItem, Integer, Unit> onItemClick;
    private final List<RecentSearchListItem> items = new ArrayList<>();

    public RecentSearchListAdapter(Function2<RecentSearchListItem, Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setItems(List<RecentSearchListItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_search_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        RecentSearchListItem item = items.get(position);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.subtitle);
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final OyoTextView title;
        final OyoTextView subtitle;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
        }
    }
}
