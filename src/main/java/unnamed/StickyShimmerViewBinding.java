package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.sticky_shimmer_view: a bound layout whose views and variables no built code reads yet. */
public class StickyShimmerViewBinding extends LayoutOnlyBinding {
    public StickyShimmerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
