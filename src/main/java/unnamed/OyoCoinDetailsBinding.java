package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.oyocash.view.OyoWalletCardView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/**
 * The views of R.layout.fragment_oyocash_details as the coin wallet page reads them
 * (FragmentOyocashDetailsBinding binds them): the back button and the wallet's name in the title
 * row, the wallet card, the expiry row, the transactions label, the tabs and their pager.
 */
public abstract class OyoCoinDetailsBinding extends ViewDataBinding {

    /** The title row: the wallet's name. */
    public static final class TitleContainer {
        public final OyoTextView titleText;

        TitleContainer(OyoTextView titleText) {
            this.titleText = titleText;
        }
    }

    public final SimpleIconView backButton;
    public final TitleContainer titleContainer;
    public final OyoWalletCardView walletCard;
    public final View separator;
    public final OyoTextView expiresOnLabel;
    public final OyoTextView expiryText;
    public final OyoTextView labelText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected OyoCoinDetailsBinding(Object bindingComponent, View root, int localFieldCount, SimpleIconView backButton,
            OyoTextView titleText, OyoWalletCardView walletCard, View separator, OyoTextView expiresOnLabel,
            OyoTextView expiryText, OyoTextView labelText, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleContainer = new TitleContainer(titleText);
        this.walletCard = walletCard;
        this.separator = separator;
        this.expiresOnLabel = expiresOnLabel;
        this.expiryText = expiryText;
        this.labelText = labelText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
