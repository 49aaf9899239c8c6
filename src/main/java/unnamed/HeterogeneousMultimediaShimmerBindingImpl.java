package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.heterogeneous_multimedia_shimmer: a bound layout whose views and variables no built code reads yet. */
public class HeterogeneousMultimediaShimmerBindingImpl extends LayoutOnlyBinding {
    public HeterogeneousMultimediaShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
