package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_sp1_search_button_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewSp1SearchButtonWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewSp1SearchButtonWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
