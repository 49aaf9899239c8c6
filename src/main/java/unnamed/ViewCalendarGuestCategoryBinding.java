package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_calendar_guest_category: a bound layout whose views and variables no built code reads yet. */
public class ViewCalendarGuestCategoryBinding extends LayoutOnlyBinding {
    public ViewCalendarGuestCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
