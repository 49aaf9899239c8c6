package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_sp1_rounded_city_tile_view: a bound layout whose views and variables no built code reads yet. */
public class ItemSp1RoundedCityTileViewBinding extends LayoutOnlyBinding {
    public ItemSp1RoundedCityTileViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
