package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.horizontal_review_image_widget_view: a bound layout whose views and variables no built code reads yet. */
public class HorizontalReviewImageWidgetViewBindingImpl extends LayoutOnlyBinding {
    public HorizontalReviewImageWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
