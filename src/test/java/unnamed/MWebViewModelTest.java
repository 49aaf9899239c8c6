package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import com.lormevan.consumer.core.api.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web tab's cookies: the signed-in session goes to the mobile-web site, and to no other site. */
@RunWith(RobolectricTestRunner.class)
public class MWebViewModelTest {
    private MWebViewModel viewModel;

    @Before
    public void setUp() {
        SessionManager.getInstance().setUser(User.newInstance("{\"id\":5,\"first_name\":\"Asha\",\"access_token\":\"t5\"}"));
        viewModel = new MWebViewModel(new MWebCookieManager(new MWebLocalDataSource()), new UserCentricsConsentManager());
        viewModel.setHost("https://m.stays.test");
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().setUser(null);
        CookieManager.getInstance().removeAllCookies(null);
    }

    @Test
    public void theSiteGetsTheSessionCookiesAndRemembersThem() {
        viewModel.getCookies("https://m.stays.test/hotels");

        String cookies = CookieManager.getInstance().getCookie("https://m.stays.test/hotels");
        assertTrue(cookies, cookies.contains("token=t5"));
        assertTrue(cookies, cookies.contains("client_type=Android App"));
        assertTrue(new MWebLocalDataSource().getMWebCache().isLoggedIn());
    }

    @Test
    public void aSignedOutUserGetsTheSitesCookiesWithoutAToken() {
        SessionManager.getInstance().setUser(null);
        viewModel.getCookies("https://m.stays.test/hotels");
        // The second visit takes the remembered path.
        viewModel.getCookies("https://m.stays.test/hotels");

        String cookies = CookieManager.getInstance().getCookie("https://m.stays.test/hotels");
        assertTrue(cookies, cookies.contains("client_type=Android App"));
        assertTrue(cookies, !cookies.contains("token="));
    }

    @Test
    public void anotherSiteGetsNoCookies() {
        viewModel.getCookies("https://elsewhere.test/page");

        assertNull(CookieManager.getInstance().getCookie("https://elsewhere.test/page"));
        assertTrue(!new MWebLocalDataSource().getMWebCache().isLoggedIn());
    }
}
