package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.oyo_calendar: a bound layout whose views and variables no built code reads yet. */
public class AppCalendarBindingImpl extends LayoutOnlyBinding {
    public AppCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
