package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_list_icon_title_item: a bound layout whose views and variables no built code reads yet. */
public class BookingListIconTitleItemBinding extends LayoutOnlyBinding {
    public BookingListIconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
