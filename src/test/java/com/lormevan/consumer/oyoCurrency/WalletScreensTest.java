package com.lormevan.consumer.oyoCurrency;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.oyomoney.ui.WalletPageActivity;
import com.lormevan.consumer.wallets.ui.PaymentListActivity;
import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralViewModel;
import com.lormevan.consumer.oyocash.view.OyoCashDetailActivity;
import com.lormevan.consumer.oyocash.view.TransactionsFragment;
import com.lormevan.consumer.oyocoin.view.OyoCoinPageActivity;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerViewModel;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppDispatchers;
import unnamed.TransactionItemFormatter;
import unnamed.VersionConfigManager;
import unnamed.WalletReferralRepository;
import unnamed.WalletTransaction;
import unnamed.WalletTransactionMapper;
import unnamed.WalletTransactionRepository;

/**
 * The wallet pages, opened by the app's links as the program opens them (launcher, then home) for a signed-in user:
 * their balances, transactions and FAQ from the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key").signedIn("+91", "9876543210");

    @After
    public void resetTheme() {
        VersionConfigManager.getInstance().getAbData().newTheme = false;
    }

    private static <T extends Activity> T open(String link, Class<T> expected) throws Exception {
        return open(link, expected, false);
    }

    /** The screen that the app's link opens through the launcher and home, in the new theme's A/B group or not. */
    private static <T extends Activity> T open(String link, Class<T> expected, boolean newTheme) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.lormevan.consumer");
        Intent home = next(LauncherActivity.class, view);
        // The launcher has applied the stand-in's version config (no A/B flags).
        VersionConfigManager.getInstance().getAbData().newTheme = newTheme;
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        Intent screen = next(HomeActivityV2.class, home);
        assertEquals(expected.getName(), screen.getComponent().getClassName());
        return Robolectric.buildActivity(expected, screen).setup().get();
    }

    private static WalletTransactionContainerViewModel transactionsOf(String walletType) {
        return new WalletTransactionContainerViewModel(new SavedStateHandle(Collections.singletonMap("walletType", walletType)),
                new WalletTransactionRepository(), new WalletTransactionMapper(), new AppDispatchers());
    }

    @Test
    public void cashWalletPageShowsItsBalanceAndTransactions() throws Exception {
        // In the new theme's A/B group, each wallet's link opens the one currency page.
        OyoCurrencyDetailActivity activity = open("https://www.bookingsite.example/oyo_wallet?walletType=oyo_cash",
                OyoCurrencyDetailActivity.class, true);
        TextView balance = activity.findViewById(R.id.wallet_balance_amount);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> balance.getText().length() > 0 && list.getChildCount() > 0);

        assertEquals("App Cash", ((TextView) activity.findViewById(R.id.wallet_balance_name)).getText().toString());
        assertEquals("\u20b9250", balance.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Review reward", ((TextView) list.getChildAt(0).findViewById(R.id.transaction_title)).getText().toString());
    }

    @Test
    public void cashWalletLinkShowsTheWalletsCardWithItsBalance() throws Exception {
        OyoCashDetailActivity page = open("https://www.bookingsite.example/oyoRupee", OyoCashDetailActivity.class);
        TextView amount = page.findViewById(R.id.amount_container);
        await(() -> amount.getText().length() > 0);

        assertEquals("App Cash", ((TextView) page.findViewById(R.id.tv_oyocash_wallet_name)).getText().toString());
        assertTrue(amount.getText().toString(), amount.getText().toString().startsWith("\u20b9250"));
        assertFalse(page.findViewById(R.id.container_oyocash_faq).isShown());
    }

    @Test
    public void cashWalletPageRestoredAndClosedBeforeItsTabsAreShownClosesCleanly() throws Exception {
        Intent link = open("https://www.bookingsite.example/oyoRupee", OyoCashDetailActivity.class).getIntent();
        ActivityController<OyoCashDetailActivity> shown = Robolectric.buildActivity(OyoCashDetailActivity.class, link).setup();
        await(() -> shown.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TransactionsFragment));
        Bundle state = new Bundle();
        shown.pause().stop().saveInstanceState(state);

        // The restored transaction tabs are attached, then detached before their views are made.
        Robolectric.buildActivity(OyoCashDetailActivity.class, link).create(state).destroy();
    }

    @Test
    public void coinWalletPageShowsAnEmptyWalletUnderItsTransactionTabs() throws Exception {
        OyoCoinPageActivity activity = open("https://www.bookingsite.example/oyo_coin", OyoCoinPageActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpager_oyocash);
        await(() -> pager.getChildCount() > 0 && pager.getChildAt(0).findViewById(R.id.tv_transactions_status).isShown());

        assertEquals("0", ((TextView) activity.findViewById(R.id.amount_container)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tablayout_oyocash);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Earned", tabs.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.oyocash_no_transaction),
                ((TextView) pager.getChildAt(0).findViewById(R.id.tv_transactions_status)).getText().toString());
    }

    @Test
    public void referralCardShowsTheCashWalletReward() throws Exception {
        WalletReferralViewModel viewModel = new WalletReferralViewModel(new WalletReferralRepository(), new AppDispatchers());
        viewModel.loadConfig();
        OyoCashConfig config = await(viewModel.getConfigLiveData());
        assertEquals("Earn", config.getText());
        assertEquals("\u20b9300", config.getAmount());
        assertEquals("Invite friends", config.getLabel());
    }

    @Test
    public void walletTransactionsComeByTheWalletsTypeNewestFirstWithSignedAmounts() throws Exception {
        // App Money (its id in the user's wallets is 0): asked for by its type.
        List<WalletTransaction> rows = await(transactionsOf("oyo_money").getTransactions());
        assertEquals(2, rows.size());
        assertEquals("Used for booking BK1002", rows.get(0).title);
        TransactionItemFormatter formatter = new TransactionItemFormatter();
        assertFalse(rows.get(0).credited);
        assertEquals("- \u20b9300", formatter.formatAmount(rows.get(0)));
        assertTrue(rows.get(1).credited);
    }

    @Test
    public void unknownWalletOrUnreachableServerGivesAnEmptyList() throws Exception {
        assertTrue(await(transactionsOf("oyo_coin").getTransactions()).isEmpty());
        api.server.stop();
        assertTrue(await(transactionsOf("oyo_cash").getTransactions()).isEmpty());
    }

    @Test
    public void cashWalletFaqLinkOpensTheWalletsQuestions() throws Exception {
        OyoCashDetailActivity page = open("https://www.bookingsite.example/oyoRupee/faq", OyoCashDetailActivity.class);
        await(() -> page.findViewById(R.id.container_oyocash_faq_questions) != null
                && ((ViewGroup) page.findViewById(R.id.container_oyocash_faq_questions)).getChildCount() > 0);

        assertTrue(page.findViewById(R.id.container_oyocash_faq).isShown());
        assertEquals("App Cash", ((TextView) page.findViewById(R.id.tv_oyocashfaq_wallet_name)).getText().toString());
        assertEquals("\u20b9250 App Cash", ((TextView) page.findViewById(R.id.tv_oyocashfaqpromo_title)).getText().toString());
        ViewGroup questions = page.findViewById(R.id.container_oyocash_faq_questions);
        assertEquals(3, questions.getChildCount());
        assertEquals("What is App Cash?", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_ocf_question)).getText().toString());
    }

    @Test
    public void moneyWalletLinkShowsTheBalanceAndItsExpiry() throws Exception {
        WalletPageActivity page = open("https://www.bookingsite.example/oyo_wallet", WalletPageActivity.class);
        TextView amount = page.findViewById(R.id.wallet_amount);
        await(() -> amount.getText().length() > 0);

        // App Money: 1500 recharged less 300 used; its monthly limit from the data file.
        assertEquals("\u20b91,200", amount.getText().toString());
        assertEquals("12 Oct, 2027", ((TextView) page.findViewById(R.id.tv_expire)).getText().toString());
        assertEquals("\u20b91,000", ((TextView) page.findViewById(R.id.month_limit)).getText().toString());
    }

    @Test
    public void walletsLinkListsTheUsersWalletsWithTheirBalances() throws Exception {
        PaymentListActivity page = open("https://www.bookingsite.example/wallets", PaymentListActivity.class);
        LinearLayout cards = page.findViewById(R.id.payment_list_wallets);
        await(() -> cards.getChildCount() > 0);

        assertEquals(2, cards.getChildCount());
        assertEquals("\u20b9250", ((TextView) cards.getChildAt(0).findViewById(R.id.amount_container)).getText().toString());
        assertEquals("\u20b91,200", ((TextView) cards.getChildAt(1).findViewById(R.id.amount_container)).getText().toString());
    }
}
