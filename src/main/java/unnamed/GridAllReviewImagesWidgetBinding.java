package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.grid_all_review_images_widget: a bound layout whose views and variables no built code reads yet. */
public class GridAllReviewImagesWidgetBinding extends LayoutOnlyBinding {
    public GridAllReviewImagesWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
