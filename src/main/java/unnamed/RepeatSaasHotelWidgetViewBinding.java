package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.repeat_saas_hotel_widget_view: a bound layout whose views and variables no built code reads yet. */
public class RepeatSaasHotelWidgetViewBinding extends LayoutOnlyBinding {
    public RepeatSaasHotelWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
