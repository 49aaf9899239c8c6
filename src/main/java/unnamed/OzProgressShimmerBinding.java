package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_oz_progress_shimmer: a bound layout whose views and variables no built code reads yet. */
public class OzProgressShimmerBinding extends LayoutOnlyBinding {
    public OzProgressShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
