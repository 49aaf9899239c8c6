package com.lormevan.consumer.oyoCurrency;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralViewModel;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerViewModel;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDispatchers;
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
}
