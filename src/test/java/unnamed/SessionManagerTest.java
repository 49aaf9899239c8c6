package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.core.api.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @After
    public void signOut() {
        SessionManager.getInstance().saveUser(null, "test");
    }

    @Test
    public void signedInOnlyWhileTheSavedUserHoldsAToken() {
        SessionManager session = SessionManager.getInstance();
        User user = new User();
        user.id = 7;
        session.saveUser(user, "test");
        assertTrue(session.isSessionActive());
        assertFalse(SessionManager.isLoggedIn());
        assertEquals("logged_out", session.getUserType());

        user.accessToken = "t0k";
        session.saveUser(user, "test");
        assertTrue(SessionManager.isLoggedIn());
        assertEquals("registered", session.getUserType());
        User saved = User.newInstance(new PrefsStore().getString(PrefKey.USER_DETAILS));
        assertEquals(7, saved.id);
        assertEquals("t0k", saved.accessToken);

        session.saveUser(null, "test");
        assertFalse(SessionManager.isLoggedIn());
        assertFalse(session.isSessionActive());
    }
}
