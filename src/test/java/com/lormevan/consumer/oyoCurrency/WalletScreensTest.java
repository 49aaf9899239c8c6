package com.lormevan.consumer.oyoCurrency;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralViewModel;
import com.lormevan.consumer.oyocash.view.OyoCashDetailActivity;
import com.lormevan.consumer.oyocoin.view.OyoCoinPageActivity;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerViewModel;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppDispatchers;
import unnamed.DeepLinkHandler;
import unnamed.TransactionItemFormatter;
import unnamed.WalletReferralRepository;
import unnamed.WalletTransaction;
import unnamed.WalletTransactionMapper;
import unnamed.WalletTransactionRepository;

/** The wallet page's referral card and transaction list, through their view models and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    private static WalletTransactionContainerViewModel transactionsOf(String walletType) {
        return new WalletTransactionContainerViewModel(new SavedStateHandle(Collections.singletonMap("walletType", walletType)),
                new WalletTransactionRepository(), new WalletTransactionMapper(), new AppDispatchers());
    }

    @Test
    public void cashWalletPageShowsItsBalanceAndTransactions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OyoCurrencyDetailActivity.class).putExtra("walletType", "oyo_cash");
        OyoCurrencyDetailActivity activity = Robolectric.buildActivity(OyoCurrencyDetailActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.wallet_balance_amount);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> balance.getText().length() > 0 && list.getChildCount() > 0);

        assertEquals("App Cash", ((TextView) activity.findViewById(R.id.wallet_balance_name)).getText().toString());
        assertEquals("\u20b9250", balance.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Review reward", ((TextView) list.getChildAt(0).findViewById(R.id.transaction_title)).getText().toString());
    }

    @Test
    public void coinWalletPageShowsAnEmptyWalletUnderItsTransactionTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OyoCoinPageActivity.class).putExtra("walletType", "oyo_coin");
        OyoCoinPageActivity activity = Robolectric.buildActivity(OyoCoinPageActivity.class, intent).setup().get();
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
    public void cashWalletTransactionsComeNewestFirstWithSignedAmounts() throws Exception {
        List<WalletTransaction> rows = await(transactionsOf("oyo_cash").getTransactions());
        assertEquals(3, rows.size());
        assertEquals("Review reward", rows.get(0).title);
        TransactionItemFormatter formatter = new TransactionItemFormatter();
        assertEquals("+ \u20b9100", formatter.formatAmount(rows.get(0)));
        assertFalse(rows.get(1).credited);
        assertEquals("- \u20b9150", formatter.formatAmount(rows.get(1)));
    }

    @Test
    public void unknownWalletOrUnreachableServerGivesAnEmptyList() throws Exception {
        assertTrue(await(transactionsOf("oyo_coin").getTransactions()).isEmpty());
        api.server.stop();
        assertTrue(await(transactionsOf("oyo_cash").getTransactions()).isEmpty());
    }

    @Test
    public void cashWalletFaqLinkOpensTheWalletsQuestions() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkHandler.handleDeepLinkSimple(host, Uri.parse("https://www.bookingsite.example/oyoRupee/faq"));
        Intent next = shadowOf(host).getNextStartedActivity();
        OyoCashDetailActivity page = Robolectric.buildActivity(OyoCashDetailActivity.class, next).setup().get();
        await(() -> page.findViewById(R.id.container_oyocash_faq_questions) != null
                && ((ViewGroup) page.findViewById(R.id.container_oyocash_faq_questions)).getChildCount() > 0);

        assertTrue(page.findViewById(R.id.container_oyocash_faq).isShown());
        assertEquals("App Cash", ((TextView) page.findViewById(R.id.tv_oyocashfaq_wallet_name)).getText().toString());
        assertEquals("\u20b9250 App Cash", ((TextView) page.findViewById(R.id.tv_oyocashfaqpromo_title)).getText().toString());
        ViewGroup questions = page.findViewById(R.id.container_oyocash_faq_questions);
        assertEquals(3, questions.getChildCount());
        assertEquals("What is App Cash?", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_ocf_question)).getText().toString());
    }
}
