package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.LoaderView;
import com.lormevan.consumer.hotel_v2.widgets.view.GridAllReviewImagesWidgetView;
import com.lormevan.consumer.ui.view.OyoToolbar;

/**
 * The views of R.layout.review_images_gallery: the toolbar (classic theme) or back button and
 * title (new theme), the review-image grid and its loader.
 */
public final class ReviewImagesGalleryBinding {
    private final View root;
    public final OyoToolbar toolbar;
    public final ImageView backButton;
    public final TextView titleView;
    public final GridAllReviewImagesWidgetView gridWidget;
    public final LoaderView loader;

    private ReviewImagesGalleryBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.backButton = root.findViewById(R.id.back_button);
        this.titleView = root.findViewById(R.id.title_view);
        this.gridWidget = root.findViewById(R.id.grid_widget);
        this.loader = root.findViewById(R.id.loader);
    }

    public View getRoot() {
        return root;
    }

    public static ReviewImagesGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ReviewImagesGalleryBinding(inflater.inflate(R.layout.review_images_gallery, parent, attachToParent));
    }
}
