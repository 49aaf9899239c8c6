/*
 * Data-binding class for a booking-info layout with no variables or observed fields. It maps
 * eleven tagged views by id into slots 1-11 of a bindings array and passes them, with slot 0, to
 * the base binding. Its only state is dirtyFlags. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 * Every read and write of dirtyFlags is synchronized on the instance.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.DottedLine;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class BcpBookingInfoBinding extends BcpBookingInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its index in the bindings array. Indexes here run 1-11 and slot 0 is left
     * free, which is why mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set) so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.bcpShimmer, 1);
        sViewsWithIds.put(R.id.inlineLogo, 2);
        sViewsWithIds.put(R.id.inlineTitle, 3);
        sViewsWithIds.put(R.id.inlineSubtitle, 4);
        sViewsWithIds.put(R.id.bookingInfoDottedLine, 5);
        sViewsWithIds.put(R.id.bookingInfoDuration, 6);
        sViewsWithIds.put(R.id.bookingInfoCheckIn, 7);
        sViewsWithIds.put(R.id.bookingInfoCheckOut, 8);
        sViewsWithIds.put(R.id.bookingInfoTitle, 9);
        sViewsWithIds.put(R.id.bookingInfoSubTitle, 10);
        sViewsWithIds.put(R.id.bookingInfoIcon, 11);
    }

    public BcpBookingInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-element array from the view tree using sViewsWithIds, and this
        // call then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BcpBookingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the index given to that id in sViewsWithIds. Changing an index
        // without changing this call puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0, (OyoShimmerLayout) bindings[1], (OyoLinearLayout) bindings[0], (OyoLinearLayout) bindings[7], (OyoLinearLayout) bindings[8], (DottedLine) bindings[5], (OyoTextView) bindings[6], (SmartIconView) bindings[11], (OyoTextView) bindings[10], (OyoTextView) bindings[9], (UrlImageView) bindings[2], (OyoTextView) bindings[4], (OyoTextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int viewId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so executing only clears the pending
            // state.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind this requests later reaches executeBindings, which sets the flag back to 0.
        requestRebind();
    }
}
