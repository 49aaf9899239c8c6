package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_review_details: a bound layout whose views and variables no built code reads yet. */
public class ActivityReviewDetailsBinding extends LayoutOnlyBinding {
    public ActivityReviewDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
