package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter that diffs each submitted list against the shown one and keeps the context that
 * its rows are built with.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, RecyclerView.ViewHolder> {

    private final Context context;

    public BaseRecyclerAdapter(Context context, DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.context = context;
        setHasStableIds(useStableIds());
    }

    public Context getContext() {
        return context;
    }

    /** Whether the list grows by pages as it is scrolled to its end. */
    public abstract boolean isLoadMoreEnabled();

    /** Whether rows keep stable ids across submitted lists. */
    public abstract boolean useStableIds();
}
