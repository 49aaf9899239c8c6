package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.shimmer_drawer_item_card_view: a bound layout whose views and variables no built code reads yet. */
public class ShimmerDrawerItemCardViewBinding extends LayoutOnlyBinding {
    public ShimmerDrawerItemCardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
