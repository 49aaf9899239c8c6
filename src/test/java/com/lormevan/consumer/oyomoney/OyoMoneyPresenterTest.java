package com.lormevan.consumer.oyomoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.api.model.ServerErrorModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OyoMoneyNavigator;
import unnamed.WalletState;

@RunWith(RobolectricTestRunner.class)
public class OyoMoneyPresenterTest {

    @Test
    public void aWalletFailureReachesThePageAndAReferralFailureDoesNot() {
        List<WalletState> states = new ArrayList<>();
        OyoMoneyPresenter presenter = new OyoMoneyPresenter(() -> { }, null, new OyoMoneyApi());
        presenter.getWalletState().observe(states::add);
        ServerErrorModel error = new ServerErrorModel();
        error.message = "";

        presenter.onError(1001, error);
        presenter.onError(1000, error);

        assertEquals(1, states.size());
        assertTrue(states.get(0).hasError);
        // an empty server message leaves the page's loading state rather than a blank error
        assertNull(states.get(0).errorMessage);
    }

    @Test
    public void aReferralFailureClosesTheProgressOfAPendingShare() {
        boolean[] progress = {false};
        OyoMoneyNavigator navigator = new OyoMoneyNavigator(null) {
            @Override public void showProgress() { progress[0] = true; }
            @Override public void hideProgress() { progress[0] = false; }
            @Override public void setCancelable(boolean cancelable) { }
        };
        OyoMoneyPresenter presenter = new OyoMoneyPresenter(() -> { }, navigator, new OyoMoneyApi() {
            @Override public void fetchReferral(Listener listener) { }
        });
        ServerErrorModel error = new ServerErrorModel();
        error.message = "Try again";

        presenter.onShareClicked();
        presenter.onError(1001, error);

        assertFalse(progress[0]);
    }

    @Test
    public void noWalletClosesThePage() {
        boolean[] closed = {false};
        OyoMoneyPresenter presenter = new OyoMoneyPresenter(() -> closed[0] = true, null, new OyoMoneyApi());

        presenter.onWalletLoaded(null);

        assertTrue(closed[0]);
    }
}
