package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocoin.model.IndividualTransactions;
import com.lormevan.consumer.oyocoin.model.TransactionData;
import com.lormevan.consumer.oyocoin.view.TransactionsFragment;

import java.util.List;

/**
 * The app coin transaction tabs: all, earned (type 1) and spent (type 2). Each page fetches its
 * type and is handed what came: the rows, or "no transactions" for none.
 */
public class TransactionsPagerAdapter extends FragmentPagerAdapter {

    /** Hears a page's transactions once they are loaded. */
    public interface Listener {
        void onTransactionsLoaded(TransactionData transactionData);
    }

    private static final int[] TITLES = {R.string.oyocash_tab_all, R.string.oyocash_tab_earned,
            R.string.oyocash_tab_spent};

    private final TransactionsFragment[] pages = new TransactionsFragment[TITLES.length];

    public TransactionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int type = 0; type < TITLES.length; type++) {
            TransactionsFragment page = new TransactionsFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("transactionType", type);
            page.setArguments(arguments);
            page.setListener(transactionData -> showTransactions(page, transactionData));
            pages[type] = page;
        }
    }

    static void showTransactions(TransactionsFragment page, TransactionData transactionData) {
        List<IndividualTransactions> transactions = transactionData == null ? null : transactionData.getTransactions();
        if (transactions == null || transactions.isEmpty()) {
            page.showMessage("NO_TRANSACTIONS");
        } else {
            page.showTransactions(transactions);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TransactionsFragment page = (TransactionsFragment) super.instantiateItem(container, position);
        page.setListener(transactionData -> showTransactions(page, transactionData));
        pages[position] = page;
        return page;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ResourceUtils.getString(TITLES[position]);
    }
}
