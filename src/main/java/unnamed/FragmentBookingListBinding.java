package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_booking_list: a bound layout whose views and variables no built code reads yet. */
public class FragmentBookingListBinding extends LayoutOnlyBinding {
    public FragmentBookingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
