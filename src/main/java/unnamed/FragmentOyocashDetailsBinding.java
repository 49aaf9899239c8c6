package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocash.view.OyoWalletCardView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of R.layout.fragment_oyocash_details: the wallet page's title row, card, expiry row, tabs and pager. */
public class FragmentOyocashDetailsBinding extends OyoCoinDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.iv_oyocash_back, 1);
        VIEW_IDS.put(R.id.tv_oyocash_wallet_name, 2);
        VIEW_IDS.put(R.id.oyowalletcardview, 3);
        VIEW_IDS.put(R.id.oyocash_separator, 4);
        VIEW_IDS.put(R.id.oyocash_expires_on_label, 5);
        VIEW_IDS.put(R.id.oyocash_expiry_text, 6);
        VIEW_IDS.put(R.id.tv_oyocash_transactiontitle, 7);
        VIEW_IDS.put(R.id.tablayout_oyocash, 8);
        VIEW_IDS.put(R.id.viewpager_oyocash, 9);
    }

    public FragmentOyocashDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public FragmentOyocashDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleIconView) bindings[1], (OyoTextView) bindings[2], (OyoWalletCardView) bindings[3],
                (View) bindings[4], (OyoTextView) bindings[5], (OyoTextView) bindings[6], (OyoTextView) bindings[7],
                (TabLayout) bindings[8], (ViewPager) bindings[9]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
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
