package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.loader_view: a bound layout whose views and variables no built code reads yet. */
public class LoaderViewBinding extends LayoutOnlyBinding {
    public LoaderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
