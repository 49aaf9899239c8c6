package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.multiple_hotel_cards_layout: a bound layout whose views and variables no built code reads yet. */
public class MultipleHotelCardsLayoutBindingImpl extends LayoutOnlyBinding {
    public MultipleHotelCardsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
