package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_bundle_desc_text_new: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcBundleDescTextNewBindingImpl extends LayoutOnlyBinding {
    public HotelMrcBundleDescTextNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
