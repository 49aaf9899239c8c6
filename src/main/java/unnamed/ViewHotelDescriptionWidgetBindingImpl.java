package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_hotel_description_widget's binding under. */
public class ViewHotelDescriptionWidgetBindingImpl extends ViewHotelDescriptionWidgetBinding {
    public ViewHotelDescriptionWidgetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
