package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_booking_extension_calendar: a bound layout whose views and variables no built code reads yet. */
public class DialogBookingExtensionCalendarBinding extends LayoutOnlyBinding {
    public DialogBookingExtensionCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
