package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_nearby_places_item: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpNearbyPlacesItemBinding extends LayoutOnlyBinding {
    public ViewBcpNearbyPlacesItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
