package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_location_snack_bar: a bound layout whose views and variables no built code reads yet. */
public class LocationSnackBarBinding extends LayoutOnlyBinding {
    public LocationSnackBarBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
