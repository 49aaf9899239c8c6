package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_button_hollow: a bound layout whose views and variables no built code reads yet. */
public class DesignRowButtonHollowBinding extends LayoutOnlyBinding {
    public DesignRowButtonHollowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
