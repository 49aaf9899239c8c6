package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rating_detail_v2_card_view: a bound layout whose views and variables no built code reads yet. */
public class RatingDetailV2CardViewBinding extends LayoutOnlyBinding {
    public RatingDetailV2CardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
