package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widet_week_view_icon_row: a bound layout whose views and variables no built code reads yet. */
public class WidetWeekViewIconRowBindingImpl extends LayoutOnlyBinding {
    public WidetWeekViewIconRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
