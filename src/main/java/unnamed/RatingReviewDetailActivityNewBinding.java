package unnamed;

import android.view.View;

import com.lormevan.consumer.R;

/**
 * The concrete binding of R.layout.rating_review_detail_activity_new that the mapper builds for
 * RatingReviewDetailBinding; no variables.
 */
public class RatingReviewDetailActivityNewBinding extends RatingReviewDetailBinding {

    public RatingReviewDetailActivityNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.simple_icon), root.findViewById(R.id.dotted_line),
                root.findViewById(R.id.content_layout), root.findViewById(R.id.progress_view),
                root.findViewById(R.id.heading_view), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.tab_layout), root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text));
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
