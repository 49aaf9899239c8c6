package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_hotel_amenities: a bound layout whose views and variables no built code reads yet. */
public class ActivityHotelAmenitiesBinding extends LayoutOnlyBinding {
    public ActivityHotelAmenitiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
