/*
 * Data binding implementation for the shake-and-win dialog layout. It maps the layout's 17 views
 * into an array, casts them into the superclass's typed fields and nests one included layout
 * binding. Its own state is a dirty-flag mask guarded by synchronizing on this. invalidateAll
 * marks the mask and asks for a rebind; executeBindings clears it and does no other work than
 * rebinding the included body binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;

public class ShakeWinDialogBindingImpl extends ShakeWinDialogBinding {

    /**
     * 17 is the size of the bindings array. The included default_share_btn layout sits inside the
     * view at index 1 and its binding fills index 2. sViewsWithIds places the views that have ids
     * at indexes 3 to 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[]{"default_share_btn"}, new int[]{2}, new int[]{R.layout.default_share_btn});
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.uiv_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.uiv_logo, 7);
        sViewsWithIds.put(R.id.tv_label, 8);
        sViewsWithIds.put(R.id.tv_reward_value, 9);
        sViewsWithIds.put(R.id.cta_secondary, 10);
        sViewsWithIds.put(R.id.tv_description, 11);
        sViewsWithIds.put(R.id.cta_main, 12);
        sViewsWithIds.put(R.id.space_bottom, 13);
        sViewsWithIds.put(R.id.siv_close, 14);
        sViewsWithIds.put(R.id.itv_cta, 15);
        sViewsWithIds.put(R.id.tv_popup_date, 16);
    }

    /**
     * Starts with every bit set. Bit 0x1 marks a change reported by the included binding, 0x2
     * marks a full invalidation, and 0 means nothing is pending.
     */
    public long mDirtyFlags = -1;

    public ShakeWinDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ShakeWinDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, id 0, is the included body
        // binding, dispatched in onFieldChange. Indexes 0 and 1 have no id entry, and their tags
        // are set to null once mapped.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.lormevan.consumer.ui.view.OyoFrameLayout) bindings[1]
                , (com.lormevan.consumer.ui.view.OyoFrameLayout) bindings[3]
                , (com.lormevan.consumer.ui.view.OyoTextView) bindings[12]
                , (com.lormevan.consumer.shakeandwin.view.custom.ShakeWinDialogCtaView) bindings[10]
                , (com.lormevan.consumer.shakeandwin.view.custom.ShakeWinDialogCtaView) bindings[15]
                , (ShakeWinBodyBinding) bindings[2]
                , (com.lormevan.consumer.ui.view.SimpleIconView) bindings[14]
                , (android.widget.Space) bindings[6]
                , (android.widget.Space) bindings[13]
                , (com.lormevan.consumer.ui.view.OyoTextView) bindings[11]
                , (com.lormevan.consumer.ui.view.OyoTextView) bindings[8]
                , (com.lormevan.consumer.ui.view.OyoTextView) bindings[16]
                , (com.lormevan.consumer.ui.view.OyoTextView) bindings[9]
                , (com.lormevan.consumer.ui.view.OyoTextView) bindings[5]
                , (com.lormevan.consumer.ui.view.UrlImageView) bindings[4]
                , (com.lormevan.consumer.ui.view.UrlImageView) bindings[7]
        );
        this.rootLayout.setTag(null);
        this.primaryButtonContainer.setTag(null);
        setContainedBinding(this.bodyBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock so that a pending rebind in the included layout also counts as
        // pending here.
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDefaultShareBtn((ShakeWinBodyBinding) obj, fieldId);
        }
        return false;
    }

    public final boolean onChangeDefaultShareBtn(ShakeWinBodyBinding DefaultShareBtn, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to report the change; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child rebinds, so a change arriving during the run sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bodyBinding);
    }
}
