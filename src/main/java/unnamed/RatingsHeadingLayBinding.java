package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingHeadingBadgeView;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding of R.layout.ratings_heading_lay (the legacy ratings heading of the review list): the
 * container, the rating badge and the rating text.
 */
public class RatingsHeadingLayBinding extends ViewDataBinding {
    public final View container;
    public final RatingHeadingBadgeView headingView;
    public final OyoTextView titleText;

    public RatingsHeadingLayBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        headingView = root.findViewById(R.id.heading_view);
        titleText = root.findViewById(R.id.title_text);
        setRootTag(root);
    }

    public void bindData(RatingsData data) {
        titleText.setText(data != null ? data.getTitle() : null);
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
