package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_comparison_hotel_widget: a bound layout whose views and variables no built code reads yet. */
public class ItemComparisonHotelWidgetBinding extends LayoutOnlyBinding {
    public ItemComparisonHotelWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
