package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.load_result_state_view_holder: a bound layout whose views and variables no built code reads yet. */
public class LoadResultStateViewHolderBinding extends LayoutOnlyBinding {
    public LoadResultStateViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
