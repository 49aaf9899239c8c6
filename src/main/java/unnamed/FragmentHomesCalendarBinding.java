package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_homes_calendar: a bound layout whose views and variables no built code reads yet. */
public class FragmentHomesCalendarBinding extends LayoutOnlyBinding {
    public FragmentHomesCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
