package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_account: a bound layout whose views and variables no built code reads yet. */
public class ActivityAccountBinding extends LayoutOnlyBinding {
    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
