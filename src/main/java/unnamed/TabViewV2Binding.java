package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.tab_view_v2: a bound layout whose views and variables no built code reads yet. */
public class TabViewV2Binding extends LayoutOnlyBinding {
    public TabViewV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
