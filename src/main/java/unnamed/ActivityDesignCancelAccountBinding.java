package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_design_cancel_account: a bound layout whose views and variables no built code reads yet. */
public class ActivityDesignCancelAccountBinding extends LayoutOnlyBinding {
    public ActivityDesignCancelAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
