/*
 * Data binding for a booking-info layout that embeds the same check-in/check-out layout twice and
 * only looks up its other views. Changes in either embedded binding set bits in mDirtyFlags.
 * executeBindings clears those bits and then runs both embedded bindings, and the pending and
 * invalidate checks also reach the embedded bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.DottedLine;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public class BookingInfoBinding extends BookingInfoBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final OyoConstraintLayout rootLayout;

    static {
        // There are seven view slots: slots 1 and 2 each include the same check-in/out layout,
        // placed into slots 3 and 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"design_bcp_check_in_out"}, new int[]{3}, new int[]{R.layout.design_bcp_check_in_out});
        includedLayouts.setIncludes(2, new String[]{"design_bcp_check_in_out"}, new int[]{4}, new int[]{R.layout.design_bcp_check_in_out});
        // These views are found by id rather than by binding tag: the dotted line goes to slot 5
        // and the duration text to slot 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bookingInfoDottedLine, 5);
        sparseIntArray.put(R.id.bookingInfoDuration, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.checkInBinding.hasPendingBindings() || this.checkOutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, while bits 1 and 2 are kept for changes in the check-in
            // and check-out embedded bindings.
            this.mDirtyFlags = 4L;
        }
        this.checkInBinding.invalidateAll();
        this.checkOutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the check-in binding and 1 is the check-out binding, and other ids
        // report no change; only property id 0 marks the matching bit dirty.
        if (i == 0) {
            return onChangeCheckIn((BindingObservable) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeCheckOut((BindingObservable) obj, i2);
    }

    public final boolean onChangeCheckIn(BindingObservable bindingObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCheckOut(BindingObservable bindingObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the embedded bindings run, so a change that arrives
            // during their run marks this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.checkInBinding);
        ViewDataBinding.executeBindingsOn(this.checkOutBinding);
    }

    public BookingInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public BookingInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (OyoLinearLayout) objArr[1], (OyoLinearLayout) objArr[2], (DottedLine) objArr[5], (OyoTextView) objArr[6], (BindingObservable) objArr[3], (BindingObservable) objArr[4]);
        // With all bits set, nothing counts as clean until invalidateAll replaces them with the
        // full-rebind bit 4.
        this.mDirtyFlags = -1L;
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        // Links both embedded bindings to this one, so their rebind requests go through this
        // binding.
        setContainedBinding(this.checkInBinding);
        setContainedBinding(this.checkOutBinding);
        OyoConstraintLayout oyoConstraintLayout = (OyoConstraintLayout) objArr[0];
        this.rootLayout = oyoConstraintLayout;
        oyoConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
