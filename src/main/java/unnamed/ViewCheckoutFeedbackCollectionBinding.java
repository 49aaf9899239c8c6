package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_checkout_feedback_collection: a bound layout whose views and variables no built code reads yet. */
public class ViewCheckoutFeedbackCollectionBinding extends LayoutOnlyBinding {
    public ViewCheckoutFeedbackCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
