package unnamed;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding of R.layout.ratings_heading_lay_new (the new-theme ratings heading of the review list):
 * the container, the rating text and its stars.
 */
public class RatingsHeadingLayNewBinding extends ViewDataBinding {
    public final View container;
    public final OyoTextView titleText;
    public final RatingBar userRatingBar;

    public RatingsHeadingLayNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        titleText = root.findViewById(R.id.title_text);
        userRatingBar = root.findViewById(R.id.user_rating_bar);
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
