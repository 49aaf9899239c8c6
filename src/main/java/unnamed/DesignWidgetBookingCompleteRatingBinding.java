package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_booking_complete_rating: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetBookingCompleteRatingBinding extends LayoutOnlyBinding {
    public DesignWidgetBookingCompleteRatingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
