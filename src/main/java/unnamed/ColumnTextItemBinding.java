package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.column_text_item: a bound layout whose views and variables no built code reads yet. */
public class ColumnTextItemBinding extends LayoutOnlyBinding {
    public ColumnTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
