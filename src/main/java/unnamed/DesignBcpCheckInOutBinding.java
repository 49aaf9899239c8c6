package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_bcp_check_in_out: a bound layout whose views and variables no built code reads yet. */
public class DesignBcpCheckInOutBinding extends BindingObservable {
    public DesignBcpCheckInOutBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
