package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

/** The views of R.layout.grid_all_review_images: the paginated grid of review images. */
public final class GridAllReviewImagesBinding {
    public final SuperRecyclerView reviewGrid;

    private GridAllReviewImagesBinding(View root) {
        this.reviewGrid = root.findViewById(R.id.review_grid);
    }

    public static GridAllReviewImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.grid_all_review_images, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new GridAllReviewImagesBinding(view);
    }
}
