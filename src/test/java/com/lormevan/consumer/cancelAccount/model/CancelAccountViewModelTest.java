package com.lormevan.consumer.cancelAccount.model;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDispatchers;
import unnamed.CancelAccountInteractor;
import unnamed.SessionManager;

/** Cancel account through CancelAccountViewModel and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountViewModelTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void noticeIsShownThenTheAccountIsCancelledOnce() throws Exception {
        CancelAccountViewModel viewModel = new CancelAccountViewModel(new AppDispatchers(), new CancelAccountInteractor());
        viewModel.fetchAccountDeleteDetails();
        assertTrue(await(viewModel.getCancelAccountButtonVisibility()));
        WidgetData notice = viewModel.getAccountDetail().getValue().getCancalAccountWidget().getWidgetData();
        assertEquals("Cancel your account", notice.getHeading());
        assertEquals("button", notice.getContentList().get(2).getType());

        viewModel.cancelAccount("P1");
        assertTrue(await(viewModel.getAccountDeleteStatus()));
        SessionManager.getInstance().setUser(User.newInstance("{\"id\":1,\"access_token\":\"t1\"}"));
        assertTrue(SessionManager.getInstance().isSignedIn());
        viewModel.onSuccessfulLogout();
        assertFalse(SessionManager.getInstance().isSignedIn());

        CancelAccountViewModel again = new CancelAccountViewModel(new AppDispatchers(), new CancelAccountInteractor());
        again.cancelAccount("P1");
        assertFalse(await(again.getAccountDeleteStatus()));
    }

    @Test
    public void unreachableServerHidesTheCancelButton() throws Exception {
        api.server.stop();
        CancelAccountViewModel viewModel = new CancelAccountViewModel(new AppDispatchers(), new CancelAccountInteractor());
        viewModel.fetchAccountDeleteDetails();
        assertFalse(await(viewModel.getCancelAccountButtonVisibility()));
        assertNull(viewModel.getAccountDetail().getValue());
    }
}
