package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of R.layout.offers_bottom_sheet: a hotel offer's sheet, with its offer details part (offer_view). */
public class OffersBottomSheetBindingImpl extends OffersBottomSheetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.btn_close, 1);
        VIEW_IDS.put(R.id.category, 2);
        VIEW_IDS.put(R.id.txt_title, 3);
        VIEW_IDS.put(R.id.txt_desc, 4);
        VIEW_IDS.put(R.id.coupon_code_container, 5);
        VIEW_IDS.put(R.id.coupon_code_container_new, 6);
        VIEW_IDS.put(R.id.icon_view, 7);
        VIEW_IDS.put(R.id.btn_coupon, 8);
        VIEW_IDS.put(R.id.tv_coupon_code, 9);
        VIEW_IDS.put(R.id.offer_view, 10);
        VIEW_IDS.put(R.id.btn_cta, 11);
    }

    public OffersBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private OffersBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SmartIconView) bindings[1],
                (OyoTextView) bindings[2],
                (OyoTextView) bindings[3],
                (OyoTextView) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (SmartIconView) bindings[7],
                (OyoTextView) bindings[8],
                (OyoTextView) bindings[9],
                new OfferDetailViewBinding((View) bindings[10]),
                (OyoButtonView) bindings[11]);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
