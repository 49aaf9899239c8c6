package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_recycler_view: a bound layout whose views and variables no built code reads yet. */
public class RecyclerViewBinding extends LayoutOnlyBinding {
    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
