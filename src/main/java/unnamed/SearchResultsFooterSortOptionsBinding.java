package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** The views of the results' sort-options sheet (view_search_results_sort_options_footer) that SearchResultsFooterSortOptionsView reads. */
public abstract class SearchResultsFooterSortOptionsBinding extends ViewDataBinding {
    public final View container;
    public final View closeButton;
    public final RecyclerView recyclerView;

    protected SearchResultsFooterSortOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            View container, View closeButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    public static SearchResultsFooterSortOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_search_results_sort_options_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
