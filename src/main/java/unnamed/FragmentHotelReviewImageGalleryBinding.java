package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_hotel_review_image_gallery: a bound layout whose views and variables no built code reads yet. */
public class FragmentHotelReviewImageGalleryBinding extends LayoutOnlyBinding {
    public FragmentHotelReviewImageGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
