package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the applied-filters row: the filters list and its divider. */
public abstract class AppliedFiltersBinding extends ViewDataBinding {
    public final RecyclerView appliedFilters;
    public final View divider;

    protected AppliedFiltersBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView appliedFilters, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.appliedFilters = appliedFilters;
        this.divider = divider;
    }
}
