package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bcp_rating_negative_dialog: a bound layout whose views and variables no built code reads yet. */
public class BcpRatingNegativeDialogBinding extends LayoutOnlyBinding {
    public BcpRatingNegativeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
