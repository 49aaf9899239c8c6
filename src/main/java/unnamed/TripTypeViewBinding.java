package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.trip_type_view: a bound layout whose views and variables no built code reads yet. */
public class TripTypeViewBinding extends LayoutOnlyBinding {
    public TripTypeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
