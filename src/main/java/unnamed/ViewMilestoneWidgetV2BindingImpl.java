package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_milestone_widget_v2's binding under. */
public class ViewMilestoneWidgetV2BindingImpl extends ViewMilestoneWidgetV2Binding {
    public ViewMilestoneWidgetV2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
