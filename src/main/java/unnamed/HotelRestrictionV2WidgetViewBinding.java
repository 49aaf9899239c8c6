package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_restriction_v2_widget_view: a bound layout whose views and variables no built code reads yet. */
public class HotelRestrictionV2WidgetViewBinding extends LayoutOnlyBinding {
    public HotelRestrictionV2WidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
