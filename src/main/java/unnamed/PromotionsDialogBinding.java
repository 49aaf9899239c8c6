package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.promotions_dialog: a bound layout whose views and variables no built code reads yet. */
public class PromotionsDialogBinding extends LayoutOnlyBinding {
    public PromotionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
