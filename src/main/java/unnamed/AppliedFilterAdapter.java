package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.network.model.AppliedFilterData;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchAppliedFilterContainer;

import java.util.Objects;

/** The chips of the filter page's applied filters; removing one tells the listener. */
public final class AppliedFilterAdapter extends ListAdapter<AppliedFilterData, AppliedFilterAdapter.ChipHolder> {
    private final Context context;
    private SearchFilterListener listener;

    public AppliedFilterAdapter(Context context) {
        super(new DiffUtil.ItemCallback<AppliedFilterData>() {
            @Override
            public boolean areItemsTheSame(AppliedFilterData oldItem, AppliedFilterData newItem) {
                return Objects.equals(oldItem.getKey(), newItem.getKey()) && Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(AppliedFilterData oldItem, AppliedFilterData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

    public void setListener(SearchFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipHolder(new SearchAppliedFilterContainer(context));
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        AppliedFilterData filter = getItem(position);
        holder.chip.setListener(listener);
        holder.chip.showFilter(filter.getTitle() != null ? filter.getTitle() : "", BooleanUtils.toInt(filter.getCount()),
                filter.getKey(), filter.getId(), filter.getIconCode());
    }

    static final class ChipHolder extends RecyclerView.ViewHolder {
        final SearchAppliedFilterContainer chip;

        ChipHolder(SearchAppliedFilterContainer chip) {
            super(chip);
            this.chip = chip;
        }
    }
}
