package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_rating_reason_detail: a bound layout whose views and variables no built code reads yet. */
public class ItemRatingReasonDetailBinding extends LayoutOnlyBinding {
    public ItemRatingReasonDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
