package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_auth_v2: a bound layout whose views and variables no built code reads yet. */
public class ActivityAuthV2Binding extends LayoutOnlyBinding {
    public ActivityAuthV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
