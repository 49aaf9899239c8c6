package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.LoaderView;
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.ReviewListToolbar;

/**
 * Binding of R.layout.rating_review_detail_activity (the reviews screen): toolbar, source tabs, the
 * review list and its loader; no variables.
 */
public class RatingReviewDetailActivityBinding extends ViewDataBinding {
    public final ReviewListToolbar toolbar;
    public final TabLayout tabLayout;
    public final RecyclerView reviewsRecyclerView;
    public final LoaderView loaderView;

    public RatingReviewDetailActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.tab_layout);
        reviewsRecyclerView = root.findViewById(R.id.reviews_recycler_view);
        loaderView = root.findViewById(R.id.loader_view);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
