package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_page_snackbar_layout_new: a bound layout whose views and variables no built code reads yet. */
public class HotelPageSnackbarLayoutNewBindingImpl extends LayoutOnlyBinding {
    public HotelPageSnackbarLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
