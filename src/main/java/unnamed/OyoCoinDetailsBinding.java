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

/**
 * Binding of R.layout.fragment_oyocash_details as the coin wallet page reads it: the back button
 * and the wallet's name in the title row, the wallet card, the expiry row, the transactions label,
 * the tabs and their pager.
 */
public class OyoCoinDetailsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /** The title row: the wallet's name. */
    public static final class TitleContainer {
        public final OyoTextView titleText;

        TitleContainer(OyoTextView titleText) {
            this.titleText = titleText;
        }
    }

    public final View rootView;
    public final SimpleIconView backButton;
    public final TitleContainer titleContainer;
    public final OyoWalletCardView walletCard;
    public final View separator;
    public final OyoTextView expiresOnLabel;
    public final OyoTextView expiryText;
    public final OyoTextView labelText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public long dirtyFlags;

    static {
        // Slot 0 is the root; the children follow.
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

    public OyoCoinDetailsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public OyoCoinDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.backButton = (SimpleIconView) bindings[1];
        this.titleContainer = new TitleContainer((OyoTextView) bindings[2]);
        this.walletCard = (OyoWalletCardView) bindings[3];
        this.separator = (View) bindings[4];
        this.expiresOnLabel = (OyoTextView) bindings[5];
        this.expiryText = (OyoTextView) bindings[6];
        this.labelText = (OyoTextView) bindings[7];
        this.tabLayout = (TabLayout) bindings[8];
        this.viewPager = (ViewPager) bindings[9];
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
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
