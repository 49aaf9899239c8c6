package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding of rating_review_row_item (one review); the row view fills the views itself, so the
 * review variable is only kept.
 */
public class RatingReviewRowItemBinding extends RatingReviewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.reviews_recycler, 1);
        VIEW_IDS.put(R.id.rating_container, 2);
        VIEW_IDS.put(R.id.rating_title, 3);
        VIEW_IDS.put(R.id.rating_frame, 4);
        VIEW_IDS.put(R.id.rating_icon, 5);
        VIEW_IDS.put(R.id.reviewer_name, 6);
        VIEW_IDS.put(R.id.review_date, 7);
        VIEW_IDS.put(R.id.review_text, 8);
        VIEW_IDS.put(R.id.rating_bar, 9);
        VIEW_IDS.put(R.id.hotel_icon, 10);
        VIEW_IDS.put(R.id.footer_container, 11);
        VIEW_IDS.put(R.id.footer_text, 12);
    }

    public RatingReviewRowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    public RatingReviewRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (OyoLinearLayout) bindings[2], (OyoTextView) bindings[3],
                (FrameLayout) bindings[4], (ImageView) bindings[5], (OyoTextView) bindings[6], (OyoTextView) bindings[7],
                (OyoTextView) bindings[8], (RatingBar) bindings[9], (OyoSmartIconImageView) bindings[10],
                (OyoLinearLayout) bindings[11], (OyoTextView) bindings[12]);
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReviewData(ReviewData data) {
        this.reviewData = data;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
