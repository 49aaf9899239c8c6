package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_oyo_amenity_tag_new: a bound layout whose views and variables no built code reads yet. */
public class ViewBrandAmenityTagNewBindingImpl extends LayoutOnlyBinding {
    public ViewBrandAmenityTagNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
