package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_search_result_map_v2: a bound layout whose views and variables no built code reads yet. */
public class FragmentSearchResultMapV2Binding extends LayoutOnlyBinding {
    public FragmentSearchResultMapV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
