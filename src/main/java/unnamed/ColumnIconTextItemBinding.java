package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.column_icon_text_item: a bound layout whose views and variables no built code reads yet. */
public class ColumnIconTextItemBinding extends LayoutOnlyBinding {
    public ColumnIconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
