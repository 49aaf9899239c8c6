package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_card_widget_view: a bound layout whose views and variables no built code reads yet. */
public class BookingCardWidgetViewBinding extends LayoutOnlyBinding {
    public BookingCardWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
