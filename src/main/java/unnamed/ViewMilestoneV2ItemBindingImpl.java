package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_milestone_v2_item: a bound layout whose views and variables no built code reads yet. */
public class ViewMilestoneV2ItemBindingImpl extends LayoutOnlyBinding {
    public ViewMilestoneV2ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
