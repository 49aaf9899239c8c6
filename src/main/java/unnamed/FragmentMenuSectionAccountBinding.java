package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_menu_section_account: a bound layout whose views and variables no built code reads yet. */
public class FragmentMenuSectionAccountBinding extends LayoutOnlyBinding {
    public FragmentMenuSectionAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
