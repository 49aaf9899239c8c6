package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_oyo_amenity_tag: a bound layout whose views and variables no built code reads yet. */
public class ViewBrandAmenityTagBindingImpl extends LayoutOnlyBinding {
    public ViewBrandAmenityTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
