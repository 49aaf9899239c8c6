package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_sp1_deal_city_view: a bound layout whose views and variables no built code reads yet. */
public class ItemSp1DealCityViewBinding extends LayoutOnlyBinding {
    public ItemSp1DealCityViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
