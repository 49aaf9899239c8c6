package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

/** Binding of R.layout.fragment_booking_list (BookingsListFragment): a tab's bookings, its loaders and its error view. */
public class FragmentBookingListBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final SuperRecyclerView bookingsRecyclerView;
    public final OyoShimmerLayout shimmerView;
    public final ProgressBar progressBar;
    public final LinearLayout errorView;
    public final OyoSmartIconImageView errorMsgIv;
    public final OyoTextView errorMsgTv;
    public final OyoTextView errorCtaTv;
    public final OyoTextView retryView;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.bookings_recycler_view, 1);
        VIEW_IDS.put(R.id.shimmer_view, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.error_view, 4);
        VIEW_IDS.put(R.id.error_msg_iv, 5);
        VIEW_IDS.put(R.id.error_msg_tv, 6);
        VIEW_IDS.put(R.id.error_cta_tv, 7);
        VIEW_IDS.put(R.id.retry_view, 8);
    }

    public FragmentBookingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private FragmentBookingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bookingsRecyclerView = (SuperRecyclerView) bindings[1];
        this.shimmerView = (OyoShimmerLayout) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.errorView = (LinearLayout) bindings[4];
        this.errorMsgIv = (OyoSmartIconImageView) bindings[5];
        this.errorMsgTv = (OyoTextView) bindings[6];
        this.errorCtaTv = (OyoTextView) bindings[7];
        this.retryView = (OyoTextView) bindings[8];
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
