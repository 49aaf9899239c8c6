package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rate_plan_page_layout: a bound layout whose views and variables no built code reads yet. */
public class RatePlanPageLayoutBinding extends LayoutOnlyBinding {
    public RatePlanPageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
