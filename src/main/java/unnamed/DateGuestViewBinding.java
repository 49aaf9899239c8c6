package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.date_guest_view: a bound layout whose views and variables no built code reads yet. */
public class DateGuestViewBinding extends LayoutOnlyBinding {
    public DateGuestViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
