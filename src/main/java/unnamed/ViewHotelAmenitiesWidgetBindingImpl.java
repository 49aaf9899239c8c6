package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_amenities_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelAmenitiesWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewHotelAmenitiesWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
