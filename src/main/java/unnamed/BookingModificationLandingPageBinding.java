package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_modification_landing_page: a bound layout whose views and variables no built code reads yet. */
public class BookingModificationLandingPageBinding extends LayoutOnlyBinding {
    public BookingModificationLandingPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
