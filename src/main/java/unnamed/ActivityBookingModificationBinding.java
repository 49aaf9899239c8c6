package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_booking_modification: a bound layout whose views and variables no built code reads yet. */
public class ActivityBookingModificationBinding extends LayoutOnlyBinding {
    public ActivityBookingModificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
