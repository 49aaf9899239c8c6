package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_itv_content_for_heterogeneous: a bound layout whose views and variables no built code reads yet. */
public class ViewItvContentForHeterogeneousBinding extends LayoutOnlyBinding {
    public ViewItvContentForHeterogeneousBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
