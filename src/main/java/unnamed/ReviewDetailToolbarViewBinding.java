package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.review_detail_toolbar_view: a bound layout whose views and variables no built code reads yet. */
public class ReviewDetailToolbarViewBinding extends LayoutOnlyBinding {
    public ReviewDetailToolbarViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
