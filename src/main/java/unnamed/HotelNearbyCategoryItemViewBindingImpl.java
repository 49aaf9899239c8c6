package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_nearby_category_item_view: a bound layout whose views and variables no built code reads yet. */
public class HotelNearbyCategoryItemViewBindingImpl extends LayoutOnlyBinding {
    public HotelNearbyCategoryItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
