package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rate_plan_page_layout_new: a bound layout whose views and variables no built code reads yet. */
public class RatePlanPageLayoutNewBinding extends LayoutOnlyBinding {
    public RatePlanPageLayoutNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
