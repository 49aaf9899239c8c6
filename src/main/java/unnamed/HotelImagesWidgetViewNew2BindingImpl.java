package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds hotel_images_widget_view_new_2's binding under. */
public class HotelImagesWidgetViewNew2BindingImpl extends HotelImagesWidgetViewNew2Binding {
    public HotelImagesWidgetViewNew2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
