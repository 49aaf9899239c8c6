package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_sp1_horizontal_city_tile's binding under. */
public class ViewSp1HorizontalCityTileBindingImpl extends ViewSp1HorizontalCityTileBinding {
    public ViewSp1HorizontalCityTileBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
