package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_transactions: a bound layout whose views and variables no built code reads yet. */
public class FragmentTransactionsBinding extends LayoutOnlyBinding {
    public FragmentTransactionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
