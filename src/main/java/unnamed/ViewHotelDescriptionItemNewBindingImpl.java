package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_description_item_new: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelDescriptionItemNewBindingImpl extends LayoutOnlyBinding {
    public ViewHotelDescriptionItemNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
