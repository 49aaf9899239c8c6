package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.single_hotel_widget_view: a bound layout whose views and variables no built code reads yet. */
public class SingleHotelWidgetViewBinding extends LayoutOnlyBinding {
    public SingleHotelWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
