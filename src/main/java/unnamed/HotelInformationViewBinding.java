package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_information_view: a bound layout whose views and variables no built code reads yet. */
public class HotelInformationViewBinding extends LayoutOnlyBinding {
    public HotelInformationViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
