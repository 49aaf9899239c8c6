package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_booking_exp_rating: a bound layout whose views and variables no built code reads yet. */
public class DialogBookingExpRatingBinding extends LayoutOnlyBinding {
    public DialogBookingExpRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
