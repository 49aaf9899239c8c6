package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_bcp_bottomsheet_meal: a bound layout whose views and variables no built code reads yet. */
public class DesignBcpBottomsheetMealBinding extends LayoutOnlyBinding {
    public DesignBcpBottomsheetMealBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
