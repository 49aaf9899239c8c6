package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of R.layout.referral_refcode_view (a merge layout): the views ReferralCodeWidgetBinding's callers read. */
public class ReferralRefcodeViewBinding extends ReferralCodeWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.margin_top, 0);
        VIEW_IDS.put(R.id.label_text, 1);
        VIEW_IDS.put(R.id.code_container, 2);
        VIEW_IDS.put(R.id.code_text, 3);
        VIEW_IDS.put(R.id.copy_icon, 4);
        VIEW_IDS.put(R.id.margin_bottom, 5);
    }

    public ReferralRefcodeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, INCLUDES, VIEW_IDS));
    }

    public ReferralRefcodeViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (Space) bindings[0], (OyoTextView) bindings[1], (LinearLayout) bindings[2], (OyoTextView) bindings[3], (SimpleIconView) bindings[4], (Space) bindings[5]);
        this.dirtyFlags = -1L;
        setRootTag(roots);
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
