package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of R.layout.design_bcp_check_in_out, as the layouts that include it hold it. */
public abstract class BindingObservable extends LayoutOnlyBinding {
    protected BindingObservable(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
