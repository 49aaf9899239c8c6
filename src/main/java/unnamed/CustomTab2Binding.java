package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.custom_tab2: a bound layout whose views and variables no built code reads yet. */
public class CustomTab2Binding extends LayoutOnlyBinding {
    public CustomTab2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
