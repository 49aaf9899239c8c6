package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.payment_guest_info, the guest info row of the payment page. */
public class PaymentGuestInfoBindingImpl extends PaymentGuestInfoBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.guest_icon, 1);
        VIEW_IDS.put(R.id.guest_info_layout, 2);
        VIEW_IDS.put(R.id.guest_name_text, 3);
        VIEW_IDS.put(R.id.guest_details_layout, 4);
        VIEW_IDS.put(R.id.guest_avatar_icon, 5);
        VIEW_IDS.put(R.id.guest_card, 6);
        VIEW_IDS.put(R.id.guest_title_text, 7);
        VIEW_IDS.put(R.id.guest_switch, 8);
        VIEW_IDS.put(R.id.guest_subtitle_text, 9);
        VIEW_IDS.put(R.id.edit_icon, 10);
        VIEW_IDS.put(R.id.edit_card, 11);
        VIEW_IDS.put(R.id.price_text, 12);
        VIEW_IDS.put(R.id.tax_text, 13);
        VIEW_IDS.put(R.id.total_text, 14);
        VIEW_IDS.put(R.id.footer_text, 15);
    }

    public PaymentGuestInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private PaymentGuestInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoSmartIconImageView) bindings[1], (OyoConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0], (OyoTextView) bindings[3], (OyoConstraintLayout) bindings[4],
                (OyoSmartIconImageView) bindings[5], (CardView) bindings[6], (OyoTextView) bindings[7],
                (OyoSwitch) bindings[8], (OyoTextView) bindings[9], (OyoSmartIconImageView) bindings[10],
                (CardView) bindings[11], (OyoTextView) bindings[12], (OyoTextView) bindings[13],
                (OyoTextView) bindings[14], (OyoTextView) bindings[15]);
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
