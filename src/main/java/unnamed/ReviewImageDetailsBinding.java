package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.review_image_details: a bound layout whose views and variables no built code reads yet. */
public class ReviewImageDetailsBinding extends LayoutOnlyBinding {
    public ReviewImageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
