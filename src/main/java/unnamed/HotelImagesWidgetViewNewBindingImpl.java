package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds hotel_images_widget_view_new's binding under. */
public class HotelImagesWidgetViewNewBindingImpl extends HotelImagesWidgetViewNewBinding {
    public HotelImagesWidgetViewNewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
