package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_collect_cvv_view: a bound layout whose views and variables no built code reads yet. */
public class DialogCollectCvvViewBinding extends LayoutOnlyBinding {
    public DialogCollectCvvViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
