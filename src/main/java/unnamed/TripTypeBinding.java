package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.trip_type: a bound layout whose views and variables no built code reads yet. */
public class TripTypeBinding extends LayoutOnlyBinding {
    public TripTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
