package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bcp_nearby: a bound layout whose views and variables no built code reads yet. */
public class FragmentBcpNearbyBinding extends LayoutOnlyBinding {
    public FragmentBcpNearbyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
