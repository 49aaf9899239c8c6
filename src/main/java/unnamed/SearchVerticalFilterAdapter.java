package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.network.model.SelectiveFilterItemData;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterSelectiveVerticalItemView;

/** The rows of a vertical filter group (SearchVerticalFilterContainer): one SearchFilterSelectiveVerticalItemView an item. */
public final class SearchVerticalFilterAdapter extends ListAdapter<SelectiveFilterItemData, SearchVerticalFilterAdapter.ItemHolder> {

    private static final DiffUtil.ItemCallback<SelectiveFilterItemData> DIFF = new DiffUtil.ItemCallback<SelectiveFilterItemData>() {
        @Override
        public boolean areItemsTheSame(@NonNull SelectiveFilterItemData oldItem, @NonNull SelectiveFilterItemData newItem) {
            return AppUtils.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SelectiveFilterItemData oldItem, @NonNull SelectiveFilterItemData newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final Context context;
    private SearchFilterListener listener;

    public SearchVerticalFilterAdapter(Context context) {
        super(DIFF);
        this.context = context;
    }

    public void setListener(SearchFilterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(new SearchFilterSelectiveVerticalItemView(context, null, 0));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.view.setMListener(listener);
        holder.view.setPosition(position);
        holder.view.bindItem(getItem(position), false, position);
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final SearchFilterSelectiveVerticalItemView view;

        ItemHolder(SearchFilterSelectiveVerticalItemView view) {
            super(view);
            this.view = view;
        }
    }
}
