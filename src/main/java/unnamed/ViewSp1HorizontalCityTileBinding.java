package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_sp1_horizontal_city_tile: a bound layout whose views and variables no built code reads yet. */
public class ViewSp1HorizontalCityTileBinding extends LayoutOnlyBinding {
    public ViewSp1HorizontalCityTileBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
