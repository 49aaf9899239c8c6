package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_hotel_detail: a bound layout whose views and variables no built code reads yet. */
public class FragmentHotelDetailBinding extends LayoutOnlyBinding {
    public FragmentHotelDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
