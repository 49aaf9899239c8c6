package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.calendar_month: a bound layout whose views and variables no built code reads yet. */
public class CalendarMonthBinding extends LayoutOnlyBinding {
    public CalendarMonthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
