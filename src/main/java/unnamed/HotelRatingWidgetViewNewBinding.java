package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_rating_widget_view_new: a bound layout whose views and variables no built code reads yet. */
public class HotelRatingWidgetViewNewBinding extends LayoutOnlyBinding {
    public HotelRatingWidgetViewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
