package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.expandable_content_widget: a bound layout whose views and variables no built code reads yet. */
public class ExpandableContentWidgetBinding extends LayoutOnlyBinding {
    public ExpandableContentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
