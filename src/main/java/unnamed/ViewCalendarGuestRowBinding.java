package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_calendar_guest_row: a bound layout whose views and variables no built code reads yet. */
public class ViewCalendarGuestRowBinding extends LayoutOnlyBinding {
    public ViewCalendarGuestRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
