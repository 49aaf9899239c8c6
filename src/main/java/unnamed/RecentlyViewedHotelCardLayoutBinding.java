package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.HomeHotelRatingView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of R.layout.recently_viewed_hotel_card_layout: a recently viewed hotel's card. */
public class RecentlyViewedHotelCardLayoutBinding extends RecentlyViewedHotelCardBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.name_text, 1);
        VIEW_IDS.put(R.id.price_text, 2);
        VIEW_IDS.put(R.id.image_view, 3);
        VIEW_IDS.put(R.id.tax_text, 4);
        VIEW_IDS.put(R.id.amenities_layout, 5);
        VIEW_IDS.put(R.id.rating_view, 6);
        VIEW_IDS.put(R.id.review_text, 7);
        VIEW_IDS.put(R.id.count_text, 8);
    }

    public RecentlyViewedHotelCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private RecentlyViewedHotelCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (OyoTextView) bindings[1],
                (OyoTextView) bindings[2],
                (UrlImageView) bindings[3],
                (OyoTextView) bindings[4],
                (FlexboxLayout) bindings[5],
                (HomeHotelRatingView) bindings[6],
                (OyoTextView) bindings[7],
                (OyoTextView) bindings[8]);
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
