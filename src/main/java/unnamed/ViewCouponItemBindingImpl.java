package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.CouponCheckboxView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.view_coupon_item: the views its callers read. */
public class ViewCouponItemBindingImpl extends ViewCouponItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"design_coupon_detail_view"}, new int[]{2}, new int[]{R.layout.design_coupon_detail_view});
        VIEW_IDS.put(R.id.coupon_header_tv, 3);
        VIEW_IDS.put(R.id.coupon_card, 4);
        VIEW_IDS.put(R.id.content_container, 5);
        VIEW_IDS.put(R.id.best_offer_tag, 6);
        VIEW_IDS.put(R.id.selected_icon, 7);
        VIEW_IDS.put(R.id.coupon_info_wrapper, 8);
        VIEW_IDS.put(R.id.coupon_icon_view, 9);
        VIEW_IDS.put(R.id.coupon_image_view, 10);
        VIEW_IDS.put(R.id.coupon_code_layout, 11);
        VIEW_IDS.put(R.id.coupon_code_tv, 12);
        VIEW_IDS.put(R.id.coupon_checkbox, 13);
        VIEW_IDS.put(R.id.coupon_title_tv, 14);
        VIEW_IDS.put(R.id.coupon_description_tv, 15);
        VIEW_IDS.put(R.id.more_tv, 16);
        VIEW_IDS.put(R.id.tv_deal_expiry, 17);
    }

    public ViewCouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    public ViewCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (OyoLinearLayout) bindings[1], (DesignCouponDetailViewBinding) bindings[2], (OyoTextView) bindings[3], (OyoLinearLayout) bindings[4], (OyoLinearLayout) bindings[5], (OyoTextView) bindings[6], (OyoSmartIconImageView) bindings[7], (OyoLinearLayout) bindings[8], (OyoSmartIconImageView) bindings[9], (ImageView) bindings[10], (OyoLinearLayout) bindings[11], (OyoTextView) bindings[12], (CouponCheckboxView) bindings[13], (OyoTextView) bindings[14], (OyoTextView) bindings[15], (OyoTextView) bindings[16], (OyoTextView) bindings[17]);
        this.dirtyFlags = -1L;
        this.couponInfoWrapperNew.setTag(null);
        setContainedBinding(this.couponDetailLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(couponDetailLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        couponDetailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return couponDetailLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
