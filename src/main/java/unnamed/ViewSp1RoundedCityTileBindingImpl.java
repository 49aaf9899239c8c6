package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_sp1_rounded_city_tile's binding under. */
public class ViewSp1RoundedCityTileBindingImpl extends ViewSp1RoundedCityTileBinding {
    public ViewSp1RoundedCityTileBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
