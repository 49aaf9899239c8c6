package com.lormevan.consumer.cancelAccount.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.standin.ApiStandInServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ApiEndpoints;
import unnamed.AppDispatchers;
import unnamed.CancelAccountInteractor;
import unnamed.SessionManager;

/** Cancel account through CancelAccountViewModel and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountViewModelTest {
    private ApiStandInServer server;

    @Before
    public void startServer() throws Exception {
        System.setProperty("lormevan.key.oyo_api_key", "local-test-key");
        server = new ApiStandInServer(Paths.get("stubs/api-server/api-data.json"), "local-test-key");
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY);
        System.clearProperty("lormevan.key.oyo_api_key");
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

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
        server.stop();
        CancelAccountViewModel viewModel = new CancelAccountViewModel(new AppDispatchers(), new CancelAccountInteractor());
        viewModel.fetchAccountDeleteDetails();
        assertFalse(await(viewModel.getCancelAccountButtonVisibility()));
        assertNull(viewModel.getAccountDetail().getValue());
        server = new ApiStandInServer(Paths.get("stubs/api-server/api-data.json"), "local-test-key");
        server.start(0);
    }
}
