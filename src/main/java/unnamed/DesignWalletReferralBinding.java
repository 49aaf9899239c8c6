package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/**
 * Binding of design_wallet_referral: the card and its three views looked up by id; it has no
 * variables, so any pending rebind has nothing to apply.
 */
public class DesignWalletReferralBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout container;
    public final OyoTextView amountText;
    public final OyoTextView subtitleText;
    public final OyoButtonView actionButton;

    static {
        VIEW_IDS.put(R.id.amount_text, 1);
        VIEW_IDS.put(R.id.subtitle_text, 2);
        VIEW_IDS.put(R.id.action_button, 3);
    }

    public DesignWalletReferralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public DesignWalletReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.amountText = (OyoTextView) bindings[1];
        this.subtitleText = (OyoTextView) bindings[2];
        this.actionButton = (OyoButtonView) bindings[3];
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
