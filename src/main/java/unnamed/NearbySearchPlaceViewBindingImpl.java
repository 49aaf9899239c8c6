package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.nearby_search_place_view: a bound layout whose views and variables no built code reads yet. */
public class NearbySearchPlaceViewBindingImpl extends LayoutOnlyBinding {
    public NearbySearchPlaceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
