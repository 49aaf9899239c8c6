package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_search_results_v2: a bound layout whose views and variables no built code reads yet. */
public class FragmentSearchResultsV2Binding extends LayoutOnlyBinding {
    public FragmentSearchResultsV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
