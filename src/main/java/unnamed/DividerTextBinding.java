/*
 * Data binding for a divider made of a left line, a right line and a text between them. It
 * observes nothing, so binding only resets a dirty flag. The constructor maps four views, passes
 * the text and both lines to the base class, and requests a first bind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public class DividerTextBinding extends BaseDataBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final OyoLinearLayout rootLayout;

    static {
        // Slots 1 to 3 are found by id, and slot 0 is the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.line_left, 1);
        sparseIntArray.put(R.id.divider_text, 2);
        sparseIntArray.put(R.id.line_right, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it only marks that a bind is pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (count 0 in the constructor), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public DividerTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public DividerTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (OyoTextView) objArr[2], (View) objArr[1], (View) objArr[3]);
        // The value -1 keeps the binding pending until invalidateAll replaces it with bit 1.
        this.mDirtyFlags = -1L;
        OyoLinearLayout oyoLinearLayout = (OyoLinearLayout) objArr[0];
        this.rootLayout = oyoLinearLayout;
        oyoLinearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
