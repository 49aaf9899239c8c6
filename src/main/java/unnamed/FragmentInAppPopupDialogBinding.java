package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_in_app_popup_dialog: a bound layout whose views and variables no built code reads yet. */
public class FragmentInAppPopupDialogBinding extends LayoutOnlyBinding {
    public FragmentInAppPopupDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
