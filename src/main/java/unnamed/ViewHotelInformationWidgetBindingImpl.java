package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_information_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelInformationWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewHotelInformationWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
