package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.view.TransactionsFragment;

/**
 * The app cash transaction tabs: all, earned (type 1) and spent (type 2). Each page is told the
 * wallet when it loads, so it can fetch its transactions.
 */
public class OyoCashPagerAdapter extends FragmentPagerAdapter implements WalletView {

    private static final int[] TITLES = {R.string.oyocash_tab_all, R.string.oyocash_tab_earned,
            R.string.oyocash_tab_spent};

    private final TransactionsFragment[] pages = new TransactionsFragment[TITLES.length];

    public OyoCashPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int type = 0; type < TITLES.length; type++) {
            TransactionsFragment page = new TransactionsFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("transactionType", type);
            page.setArguments(arguments);
            pages[type] = page;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ResourceUtils.getString(TITLES[position]);
    }

    @Override
    public void onWalletInfo(OyoCashWalletInfo walletInfo) {
        for (TransactionsFragment page : pages) {
            page.onWalletInfo(walletInfo);
        }
    }

    @Override
    public void onLoadFailed() {
        for (TransactionsFragment page : pages) {
            page.onLoadFailed();
        }
    }
}
