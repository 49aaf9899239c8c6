package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widget_week_view: a bound layout whose views and variables no built code reads yet. */
public class WidgetWeekViewBinding extends LayoutOnlyBinding {
    public WidgetWeekViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
