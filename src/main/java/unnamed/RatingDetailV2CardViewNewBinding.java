package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rating_detail_v2_card_view_new: a bound layout whose views and variables no built code reads yet. */
public class RatingDetailV2CardViewNewBinding extends LayoutOnlyBinding {
    public RatingDetailV2CardViewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
