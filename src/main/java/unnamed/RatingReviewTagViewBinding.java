package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rating_review_tag_view: a bound layout whose views and variables no built code reads yet. */
public class RatingReviewTagViewBinding extends LayoutOnlyBinding {
    public RatingReviewTagViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
