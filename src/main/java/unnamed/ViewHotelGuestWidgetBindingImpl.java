package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_guest_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelGuestWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewHotelGuestWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
