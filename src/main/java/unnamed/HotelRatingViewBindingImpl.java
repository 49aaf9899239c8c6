package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_rating_view: a bound layout whose views and variables no built code reads yet. */
public class HotelRatingViewBindingImpl extends LayoutOnlyBinding {
    public HotelRatingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
