package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

/** The views of the filter page's applied filters (search_applied_filter_header_container): the chips and the divider under them. */
public abstract class SearchAppliedFiltersHeaderBinding extends ViewDataBinding {
    public final RecyclerView appliedFiltersList;
    public final View divider;

    protected SearchAppliedFiltersHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView appliedFiltersList, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.appliedFiltersList = appliedFiltersList;
        this.divider = divider;
    }

    public static SearchAppliedFiltersHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.search_applied_filter_header_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
