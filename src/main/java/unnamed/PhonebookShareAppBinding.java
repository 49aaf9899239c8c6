package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.phonebook_share_app: a bound layout whose views and variables no built code reads yet. */
public class PhonebookShareAppBinding extends LayoutOnlyBinding {
    public PhonebookShareAppBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
