/*
 * Data-binding class for a mode-selection layout with no bound expressions. It maps 16 view ids to
 * slots in a bindings array, hands the typed views to BaseModeSelectionBinding, and tracks dirty
 * state in one long. The root view sits in slot 0 and is not in the id table. Construction ends by
 * marking everything dirty and requesting a rebind, and executeBindings only clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class ModeSelectionBinding extends BaseModeSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its index in the bindings array; the casts passed to the
        // base constructor read the same indices, so changing an index here means changing the
        // matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 1);
        sViewsWithIds.put(R.id.bg_gradient, 2);
        sViewsWithIds.put(R.id.top_left_btn, 3);
        sViewsWithIds.put(R.id.top_right_btn, 4);
        sViewsWithIds.put(R.id.title_icon, 5);
        sViewsWithIds.put(R.id.title_primary_txt, 6);
        sViewsWithIds.put(R.id.title_secondary_txt, 7);
        sViewsWithIds.put(R.id.mode_selection, 8);
        sViewsWithIds.put(R.id.mode_selection_container, 9);
        sViewsWithIds.put(R.id.mode_txt_container, 10);
        sViewsWithIds.put(R.id.mode_primary_txt, 11);
        sViewsWithIds.put(R.id.mode_secondary_txt, 12);
        sViewsWithIds.put(R.id.mode_switch, 13);
        sViewsWithIds.put(R.id.descriptions_container, 14);
        sViewsWithIds.put(R.id.descriptions, 15);
        sViewsWithIds.put(R.id.action_btn, 16);
    }
    public final OyoConstraintLayout mboundView0;

    public ModeSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size: slot 0 for the root plus the 16 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 17, sIncludes, sViewsWithIds));
    }

    public ModeSelectionBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (OyoTextView) bindings[16]
                , (View) bindings[2]
                , (UrlImageView) bindings[1]
                , (RecyclerView) bindings[15]
                , (CardView) bindings[14]
                , (OyoTextView) bindings[11]
                , (OyoTextView) bindings[12]
                , (CardView) bindings[8]
                , (OyoConstraintLayout) bindings[9]
                , (OyoSwitch) bindings[13]
                , (OyoConstraintLayout) bindings[10]
                , (SimpleIconView) bindings[5]
                , (OyoTextView) bindings[6]
                , (OyoTextView) bindings[7]
                , (SimpleIconView) bindings[3]
                , (SimpleIconView) bindings[4]
        );
        this.mboundView0 = (OyoConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then attaches this binding to root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind so executeBindings runs for the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here; it marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings take, so
            // hasPendingBindings reports false once bindings have run.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks this binding dirty.
        return false;
    }
    /**
     * Field initializers run right after the super call, so this all-ones value is replaced by
     * invalidateAll's 0x1 before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
