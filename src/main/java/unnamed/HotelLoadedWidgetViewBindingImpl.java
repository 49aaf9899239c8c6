package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_loaded_widget_view: a bound layout whose views and variables no built code reads yet. */
public class HotelLoadedWidgetViewBindingImpl extends LayoutOnlyBinding {
    public HotelLoadedWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
