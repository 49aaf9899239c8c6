package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.status_container_view: a bound layout whose views and variables no built code reads yet. */
public class StatusContainerViewBinding extends LayoutOnlyBinding {
    public StatusContainerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
