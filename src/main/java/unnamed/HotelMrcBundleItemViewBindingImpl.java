package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_bundle_item_view: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcBundleItemViewBindingImpl extends LayoutOnlyBinding {
    public HotelMrcBundleItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
