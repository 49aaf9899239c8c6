package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** The views of a sort-options row (view_search_results_sort_options_item_footer) that SearchResultsFooterSortOptionsView reads. */
public abstract class SearchResultsFooterFilterItemBinding extends ViewDataBinding {
    public final View clickArea;
    public final SimpleIconView iconView;
    public final OyoTextView titleView;
    public final View separator;

    protected SearchResultsFooterFilterItemBinding(Object bindingComponent, View root, int localFieldCount,
            View clickArea, SimpleIconView iconView, OyoTextView titleView, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.iconView = iconView;
        this.titleView = titleView;
        this.separator = separator;
    }

    public static SearchResultsFooterFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_search_results_sort_options_item_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
