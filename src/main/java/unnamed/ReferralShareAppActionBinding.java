package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of R.layout.referral_share_app_action (a merge layout): its container (slot 0) includes the two buttons. */
public class ReferralShareAppActionBinding extends ShareAppActionWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"item_share_app_view", "layout_referral_main_shareapp_button"},
                new int[]{3, 4}, new int[]{R.layout.item_share_app_view, R.layout.layout_referral_main_shareapp_button});
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.legacy_theme_view, 2);
        VIEW_IDS.put(R.id.bottom_view, 5);
    }

    public ReferralShareAppActionBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, INCLUDES, VIEW_IDS));
    }

    public ReferralShareAppActionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 2, (View) bindings[1], (View) bindings[2], (ShareAppItemBinding) bindings[3],
                (ShareAppActionBinding) bindings[4], (View) bindings[5]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.appItem);
        setContainedBinding(this.defaultApp);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(appItem);
        executeBindingsOn(defaultApp);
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
