package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.phonebook_shimmer: a bound layout whose views and variables no built code reads yet. */
public class PhonebookShimmerBindingImpl extends LayoutOnlyBinding {
    public PhonebookShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
