package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_booking_progress_dialog: a bound layout whose views and variables no built code reads yet. */
public class FragmentBookingProgressDialogBinding extends LayoutOnlyBinding {
    public FragmentBookingProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
