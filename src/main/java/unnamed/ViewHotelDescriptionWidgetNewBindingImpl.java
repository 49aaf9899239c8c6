package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_hotel_description_widget_new's binding under. */
public class ViewHotelDescriptionWidgetNewBindingImpl extends ViewHotelDescriptionWidgetNewBinding {
    public ViewHotelDescriptionWidgetNewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
