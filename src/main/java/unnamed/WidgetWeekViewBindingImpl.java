package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds widget_week_view's binding under. */
public class WidgetWeekViewBindingImpl extends WidgetWeekViewBinding {
    public WidgetWeekViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
