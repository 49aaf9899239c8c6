package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_auth_with_message_v2: a bound layout whose views and variables no built code reads yet. */
public class FragmentAuthWithMessageV2Binding extends LayoutOnlyBinding {
    public FragmentAuthWithMessageV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
