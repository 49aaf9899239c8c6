/*
 * Binds a cancellation-policy layout that has no bound variables. The constructor uses
 * sViewsWithIds to map the inflated views into an eleven-slot array and passes them to the base
 * class by index, then marks everything dirty. executeBindings sets nothing on the views and only
 * clears the dirty flag, which hasPendingBindings reads under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public class CancelPolicyBinding extends CancelPolicyBindingBase{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array built by mapBindings, from 1 to 10; slot 0 holds
	 * the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with every bit set, so the binding reports pending work until executeBindings clears
	 * it.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		CancelPolicyBinding.sViewsWithIds.put(R.id.title_text,1);
		CancelPolicyBinding.sViewsWithIds.put(R.id.tv_nudge_title,2);
		CancelPolicyBinding.sViewsWithIds.put(R.id.tv_nudge_subtitle,3);
		CancelPolicyBinding.sViewsWithIds.put(R.id.nudge_charge_divider,4);
		CancelPolicyBinding.sViewsWithIds.put(R.id.cancel_charge_text,5);
		CancelPolicyBinding.sViewsWithIds.put(R.id.cancel_charge_amount,6);
		CancelPolicyBinding.sViewsWithIds.put(R.id.charge_policy_divider,7);
		CancelPolicyBinding.sViewsWithIds.put(R.id.cancel_policy,8);
		CancelPolicyBinding.sViewsWithIds.put(R.id.cancel_button,9);
		CancelPolicyBinding.sViewsWithIds.put(R.id.do_not_cancel_button,10);
	}

	public CancelPolicyBinding(final DataBindingComponent dataBindingComponent, final View view) {
		// The size 11 covers the root at slot 0 plus the ten ids registered above.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, CancelPolicyBinding.sIncludes, CancelPolicyBinding.sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A nonzero value makes hasPendingBindings true until the next executeBindings resets
			// it to zero.
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	public CancelPolicyBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
		// These indices must match sViewsWithIds: array[9] is cancel_button, array[6]
		// cancel_charge_amount and array[0] the root ConstraintLayout.
		super(dataBindingComponent, view, 0, (OyoTextView) array[9], (OyoTextView) array[6], (OyoTextView) array[5], (OyoTextView) array[8], (ConstraintLayout) array[0], (ImageView) array[7], (OyoTextView) array[10], (ImageView) array[4], (OyoTextView) array[1], (OyoTextView) array[3], (OyoTextView) array[2]);
		this.rootLayout.setTag((Object) null);
		this.setRootTag(view);
		this.invalidateAll();
	}
}
