package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.fragment.ShowProfileFragment;
import com.lormevan.consumer.standin.ApiStandInServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ApiEndpoints;
import unnamed.SessionManager;

/** The profile that AccountDetailActivity saves through the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedProfileReplacesTheSessionUserOnlyWhenTheServerTakesIt() throws Exception {
        SessionManager.getInstance().setUser(User.newInstance("{\"id\":1,\"first_name\":\"Asha\",\"access_token\":\"t1\"}"));
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        assertFalse(activity.editMode);

        User edited = User.newInstance("{\"id\":1,\"first_name\":\"Asha Devi\",\"email\":\"asha.devi@example.com\",\"access_token\":\"t1\"}");
        activity.saveProfile(edited, SessionManager.getInstance().getUser(), false);
        await(() -> "Asha Devi".equals(SessionManager.getInstance().getUser().firstName));
        assertEquals("Asha Devi", SessionManager.getInstance().getUser().firstName);
        assertEquals("asha.devi@example.com", SessionManager.getInstance().getUser().email);
        assertTrue(SessionManager.getInstance().isSignedIn());

        // A user that the server doesn't know is refused, and the session keeps the saved profile.
        User unknown = User.newInstance("{\"id\":99,\"first_name\":\"Nobody\",\"access_token\":\"t1\"}");
        ShowProfileFragment shown = activity.showProfileFragment;
        activity.saveProfile(unknown, SessionManager.getInstance().getUser(), false);
        await(() -> activity.showProfileFragment != shown);
        assertTrue(activity.showProfileFragment != shown);
        assertEquals("Asha Devi", SessionManager.getInstance().getUser().firstName);
    }
}
