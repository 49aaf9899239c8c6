package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of R.layout.design_coupon_detail_view: the views its callers read. */
public class DesignCouponDetailViewBindingImpl extends DesignCouponDetailViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.coupon_detail_view, 1);
        VIEW_IDS.put(R.id.coupon_code_container, 2);
        VIEW_IDS.put(R.id.icon_view, 3);
        VIEW_IDS.put(R.id.coupon_code_tv, 4);
        VIEW_IDS.put(R.id.title_tv, 5);
        VIEW_IDS.put(R.id.description_tv, 6);
        VIEW_IDS.put(R.id.discount_tv, 7);
        VIEW_IDS.put(R.id.ll_tnc, 8);
        VIEW_IDS.put(R.id.tnc_tv, 9);
        VIEW_IDS.put(R.id.apply_button, 10);
        VIEW_IDS.put(R.id.tv_deal_expiry, 11);
    }

    public DesignCouponDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    public DesignCouponDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoLinearLayout) bindings[1], (OyoLinearLayout) bindings[2], (OyoSmartIconImageView) bindings[3], (OyoTextView) bindings[4], (OyoTextView) bindings[5], (OyoTextView) bindings[6], (OyoTextView) bindings[7], (OyoLinearLayout) bindings[8], (OyoTextView) bindings[9], (OyoButtonView) bindings[10], (OyoTextView) bindings[11]);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
