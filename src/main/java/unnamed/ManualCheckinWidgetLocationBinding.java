package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.manual_checkin_widget_location: a bound layout whose views and variables no built code reads yet. */
public class ManualCheckinWidgetLocationBinding extends LayoutOnlyBinding {
    public ManualCheckinWidgetLocationBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
