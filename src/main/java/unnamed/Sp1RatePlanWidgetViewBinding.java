package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.sp1_rate_plan_widget_view: a bound layout whose views and variables no built code reads yet. */
public class Sp1RatePlanWidgetViewBinding extends LayoutOnlyBinding {
    public Sp1RatePlanWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
