package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of R.layout.referral_shareapp_widget_view_new: its content (slot 2) includes the three buttons. */
public class ReferralShareappWidgetViewNewBinding extends ReferralShareAppWidgetNewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(2, new String[]{"default_copy", "item_share_app_view", "default_share_btn_new"},
                new int[]{3, 4, 5}, new int[]{R.layout.default_copy, R.layout.item_share_app_view, R.layout.default_share_btn_new});
        VIEW_IDS.put(R.id.space_top, 1);
        VIEW_IDS.put(R.id.space_bottom, 6);
    }

    public ReferralShareappWidgetViewNewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    public ReferralShareappWidgetViewNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Space) bindings[1], (LinearLayout) bindings[2], (CopyCodeBinding) bindings[3],
                (ShareAppItemBinding) bindings[4], (DefaultAppBinding) bindings[5], (Space) bindings[6]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.copyCode);
        setContainedBinding(this.appItem);
        setContainedBinding(this.defaultApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(copyCode);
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
