package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_cancel_account: a bound layout whose views and variables no built code reads yet. */
public class ActivityCancelAccountBinding extends LayoutOnlyBinding {
    public ActivityCancelAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
