package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_review_images: a bound layout whose views and variables no built code reads yet. */
public class HotelReviewImagesBinding extends LayoutOnlyBinding {
    public HotelReviewImagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
