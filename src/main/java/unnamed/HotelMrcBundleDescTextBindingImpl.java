package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_bundle_desc_text: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcBundleDescTextBindingImpl extends LayoutOnlyBinding {
    public HotelMrcBundleDescTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
