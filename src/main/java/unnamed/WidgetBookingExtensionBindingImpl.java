package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds widget_booking_extension's binding under. */
public class WidgetBookingExtensionBindingImpl extends WidgetBookingExtensionBinding {
    public WidgetBookingExtensionBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
