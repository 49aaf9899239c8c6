package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_ratings_rounded_rectangular: a bound layout whose views and variables no built code reads yet. */
public class HotelRatingsRoundedRectangularBinding extends LayoutOnlyBinding {
    public HotelRatingsRoundedRectangularBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
