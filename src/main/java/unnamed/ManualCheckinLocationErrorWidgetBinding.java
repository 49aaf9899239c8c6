package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.manual_checkin_location_error_widget: a bound layout whose views and variables no built code reads yet. */
public class ManualCheckinLocationErrorWidgetBinding extends LayoutOnlyBinding {
    public ManualCheckinLocationErrorWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
