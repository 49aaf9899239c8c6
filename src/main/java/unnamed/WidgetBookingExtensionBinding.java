package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widget_booking_extension: a bound layout whose views and variables no built code reads yet. */
public class WidgetBookingExtensionBinding extends LayoutOnlyBinding {
    public WidgetBookingExtensionBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
