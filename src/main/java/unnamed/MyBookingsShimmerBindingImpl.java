package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.my_bookings_shimmer: a bound layout whose views and variables no built code reads yet. */
public class MyBookingsShimmerBindingImpl extends LayoutOnlyBinding {
    public MyBookingsShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
