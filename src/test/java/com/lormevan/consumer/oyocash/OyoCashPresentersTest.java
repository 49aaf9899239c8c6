package com.lormevan.consumer.oyocash;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashTransaction;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.presenters.OyoCashDetailsPresenter;
import com.lormevan.consumer.oyocash.presenters.TransactionsPresenter;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DebugLogger;
import unnamed.OyoCashAdapter;
import unnamed.OyoCashDetailsView;
import unnamed.TransactionsView;
import unnamed.WalletDataSource;
import unnamed.WalletRepository;

/**
 * The app cash page's presenters as OyoCashDetailActivity joins them, against the API stand-in:
 * the wallet loads, and its transactions follow.
 */
@RunWith(RobolectricTestRunner.class)
public class OyoCashPresentersTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key").signedIn("+91", "9876543210");

    private final DebugLogger logger = new DebugLogger() {
        @Override
        public void info(String tag, String message) {
        }

        @Override
        public void error(String tag, String message) {
        }

        @Override
        public void exception(String tag, String message, Throwable throwable) {
        }
    };

    private static final class DetailsView implements OyoCashDetailsView {
        OyoCashWalletInfo wallet;

        @Override
        public void showWalletInfo(OyoCashWalletInfo wallet) {
            this.wallet = wallet;
        }

        @Override
        public void showInviteConfig(OyoCashConfig config) {
        }

        @Override
        public void openReferral() {
        }
    }

    private static final class ListView implements TransactionsView {
        List<OyoCashTransaction> rows;
        String state;

        @Override
        public void showTransactions(List<OyoCashTransaction> transactions) {
            rows = transactions;
        }

        @Override
        public void showStatus(String status) {
            this.state = status;
        }
    }

    @Test
    public void walletThenItsTransactionsLoadFromTheStandIn() throws Exception {
        DetailsView detailsView = new DetailsView();
        ListView listView = new ListView();
        OyoCashDetailsPresenter details = new OyoCashDetailsPresenter(detailsView,
                new WalletRepository(new WalletDataSource()), new OyoCashInteractor(), logger);
        // Type 0: every transaction.
        TransactionsPresenter transactions = new TransactionsPresenter(listView, 0, new OyoCashInteractor(), logger);
        details.setWalletView(transactions);
        transactions.start();
        details.start();

        await(() -> listView.rows != null || listView.state != null);
        // 300 + 100 credited, 150 spent.
        assertEquals(250, detailsView.wallet.getBalance(), 0.001);
        assertEquals("App Cash", detailsView.wallet.getWalletName());
        assertNull(listView.state);
        assertEquals(3, listView.rows.size());
        OyoCashTransaction newest = listView.rows.get(0);
        assertEquals("Review reward", newest.getTitle());
        assertTrue(newest.isCredited());
        assertEquals("100", newest.getAmount());
    }

    @Test
    public void spentTabListsDebitsAndAnUnknownWalletShowsTheError() throws Exception {
        ListView spent = new ListView();
        TransactionsPresenter debits = new TransactionsPresenter(spent, 2, new OyoCashInteractor(), logger);
        debits.start();
        debits.loadTransactions(11);
        await(() -> spent.state != null || spent.rows != null);
        assertEquals(1, spent.rows.size());
        assertEquals("Used for booking BK1001", spent.rows.get(0).getTitle());

        ListView unknown = new ListView();
        TransactionsPresenter missing = new TransactionsPresenter(unknown, 0, new OyoCashInteractor(), logger);
        missing.start();
        missing.loadTransactions(99);
        await(() -> unknown.state != null || unknown.rows != null);
        assertEquals("ERROR", unknown.state);
    }

    @Test
    public void aRowReusedForADebitDropsTheCreditStyle() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        OyoCashAdapter adapter = new OyoCashAdapter(context);
        adapter.setTransactions(Arrays.asList(gson.fromJson("{\"is_credited\":true,\"amount\":\"100\"}", OyoCashTransaction.class),
                gson.fromJson("{\"is_credited\":false,\"amount\":\"150\"}", OyoCashTransaction.class)));
        OyoCashAdapter.TransactionViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        int plain = row.amountView.getCurrentTextColor();

        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(plain, row.amountView.getCurrentTextColor());
        assertNull(row.amountView.getViewDecoration().getShape());
    }
}
