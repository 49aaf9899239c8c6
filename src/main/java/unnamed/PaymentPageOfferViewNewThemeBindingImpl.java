package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lormevan.consumer.R;

/** Binding of R.layout.payment_page_offer_view_new_theme, the offers row of the payment page (PaymentOfferViewHolder). */
public class PaymentPageOfferViewNewThemeBindingImpl extends PaymentOffersWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.loading_view, 1);
        VIEW_IDS.put(R.id.offer_container, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.cta, 4);
        VIEW_IDS.put(R.id.offer_list, 5);
        VIEW_IDS.put(R.id.page_indicator, 6);
    }

    public PaymentPageOfferViewNewThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private PaymentPageOfferViewNewThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ViewPager2) bindings[5], (PageIndicatorView) bindings[6]);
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
