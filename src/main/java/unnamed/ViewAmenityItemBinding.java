package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_amenity_item: a bound layout whose views and variables no built code reads yet. */
public class ViewAmenityItemBinding extends LayoutOnlyBinding {
    public ViewAmenityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
