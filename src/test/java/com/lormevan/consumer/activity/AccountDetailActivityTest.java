package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.fragment.ShowProfileFragment;
import com.lormevan.consumer.standin.ApiStandInRule;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SessionManager;

/** The profile that AccountDetailActivity saves through the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void savedProfileReplacesTheSessionUserOnlyWhenTheServerTakesIt() throws Exception {
        SessionManager.getInstance().setUser(User.newInstance("{\"id\":1,\"first_name\":\"Asha\",\"access_token\":\"t1\"}"));
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        assertFalse(activity.editMode);

        User edited = User.newInstance("{\"id\":1,\"first_name\":\"Asha Devi\",\"email\":\"asha.devi@example.com\",\"access_token\":\"t1\"}");
        activity.saveProfile(edited, SessionManager.getInstance().getUser(), false);
        ApiStandInRule.await(() -> "Asha Devi".equals(SessionManager.getInstance().getUser().firstName));
        assertEquals("Asha Devi", SessionManager.getInstance().getUser().firstName);
        assertEquals("asha.devi@example.com", SessionManager.getInstance().getUser().email);
        assertTrue(SessionManager.getInstance().isSignedIn());

        // A user that the server doesn't know is refused, and the session keeps the saved profile.
        User unknown = User.newInstance("{\"id\":99,\"first_name\":\"Nobody\",\"access_token\":\"t1\"}");
        ShowProfileFragment shown = activity.showProfileFragment;
        activity.saveProfile(unknown, SessionManager.getInstance().getUser(), false);
        ApiStandInRule.await(() -> activity.showProfileFragment != shown);
        assertTrue(activity.showProfileFragment != shown);
        assertEquals("Asha Devi", SessionManager.getInstance().getUser().firstName);
    }

    @Test
    public void signOutEndsTheSessionAndStartsTheAppAgain() throws Exception {
        SessionManager.getInstance().setUser(User.newInstance("{\"id\":1,\"first_name\":\"Asha\",\"access_token\":\"t1\"}"));
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        activity.logOut();
        ApiStandInRule.await(() -> !SessionManager.getInstance().isSignedIn());
        assertFalse(SessionManager.getInstance().isSignedIn());
        Intent restart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
    }
}
