package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rating_detail_card_view: a bound layout whose views and variables no built code reads yet. */
public class RatingDetailCardViewBinding extends LayoutOnlyBinding {
    public RatingDetailCardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
