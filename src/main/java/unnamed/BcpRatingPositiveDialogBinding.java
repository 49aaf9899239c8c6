package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bcp_rating_positive_dialog: a bound layout whose views and variables no built code reads yet. */
public class BcpRatingPositiveDialogBinding extends LayoutOnlyBinding {
    public BcpRatingPositiveDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
