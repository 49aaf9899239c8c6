package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_hotel_rules: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetHotelRulesBinding extends LayoutOnlyBinding {
    public DesignWidgetHotelRulesBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
