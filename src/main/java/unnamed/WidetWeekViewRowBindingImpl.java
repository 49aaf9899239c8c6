package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widet_week_view_row: a bound layout whose views and variables no built code reads yet. */
public class WidetWeekViewRowBindingImpl extends LayoutOnlyBinding {
    public WidetWeekViewRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
