package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.sticky_booking_btn_view: a bound layout whose views and variables no built code reads yet. */
public class StickyBookingBtnViewBinding extends LayoutOnlyBinding {
    public StickyBookingBtnViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
