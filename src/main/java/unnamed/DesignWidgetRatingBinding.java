package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_rating: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetRatingBinding extends LayoutOnlyBinding {
    public DesignWidgetRatingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
