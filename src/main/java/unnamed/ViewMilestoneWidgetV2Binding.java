package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_milestone_widget_v2: a bound layout whose views and variables no built code reads yet. */
public class ViewMilestoneWidgetV2Binding extends LayoutOnlyBinding {
    public ViewMilestoneWidgetV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
