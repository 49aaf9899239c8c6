package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_bookings: a bound layout whose views and variables no built code reads yet. */
public class ActivityBookingsBinding extends LayoutOnlyBinding {
    public ActivityBookingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
