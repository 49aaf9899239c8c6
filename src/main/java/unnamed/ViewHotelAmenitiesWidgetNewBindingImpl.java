package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_amenities_widget_new: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelAmenitiesWidgetNewBindingImpl extends LayoutOnlyBinding {
    public ViewHotelAmenitiesWidgetNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
