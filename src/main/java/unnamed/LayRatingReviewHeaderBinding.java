package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.lay_rating_review_header: a bound layout whose views and variables no built code reads yet. */
public class LayRatingReviewHeaderBinding extends LayoutOnlyBinding {
    public LayRatingReviewHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
