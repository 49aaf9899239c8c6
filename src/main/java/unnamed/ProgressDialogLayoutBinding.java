package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.progress_dialog_layout: a bound layout whose views and variables no built code reads yet. */
public class ProgressDialogLayoutBinding extends LayoutOnlyBinding {
    public ProgressDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
