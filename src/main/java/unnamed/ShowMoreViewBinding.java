package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.show_more_view: a bound layout whose views and variables no built code reads yet. */
public class ShowMoreViewBinding extends LayoutOnlyBinding {
    public ShowMoreViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
