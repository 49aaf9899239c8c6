package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.single_hotel_widget_item: a bound layout whose views and variables no built code reads yet. */
public class SingleHotelWidgetItemBinding extends LayoutOnlyBinding {
    public SingleHotelWidgetItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
