package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_images_widget_view_new_2: a bound layout whose views and variables no built code reads yet. */
public class HotelImagesWidgetViewNew2Binding extends LayoutOnlyBinding {
    public HotelImagesWidgetViewNew2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
