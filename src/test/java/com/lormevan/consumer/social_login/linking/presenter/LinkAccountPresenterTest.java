package com.lormevan.consumer.social_login.linking.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lormevan.consumer.social_login.LinkingFragmentInitModel;
import com.lormevan.consumer.social_login.models.LinkAccountData;
import com.lormevan.consumer.social_login.models.UserDetails;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LinkAccountNavigator;
import unnamed.LinkAccountView;

/** The account-linking screen's presenter showing the accounts that a login could be linked to. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountPresenterTest {
    private final List<Object[]> calls = new ArrayList<>();

    private LinkAccountView recordingView() {
        return (LinkAccountView) Proxy.newProxyInstance(LinkAccountView.class.getClassLoader(),
                new Class<?>[]{LinkAccountView.class}, (proxy, method, args) -> {
                    Object[] call = new Object[1 + (args == null ? 0 : args.length)];
                    call[0] = method.getName();
                    if (args != null) {
                        System.arraycopy(args, 0, call, 1, args.length);
                    }
                    calls.add(call);
                    return method.getName().equals("getScreenName") ? "Link Screen 1" : null;
                });
    }

    private Object[] call(String name) {
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                return call;
            }
        }
        return null;
    }

    private LinkAccountPresenter start(int linkType) {
        List<UserDetails> users = Arrays.asList(
                new UserDetails("1", "Asha", "asha@example.com", "9876543210", "+91", "t1", null, null, false, false),
                new UserDetails("2", "Ravi", null, "9876543210", "+91", "t2", null, null, false, false));
        LinkAccountPresenter presenter = new LinkAccountPresenter(recordingView(), new LinkAccountNavigator(null));
        presenter.setInitModel(new LinkingFragmentInitModel(linkType, "GMAIL", "Asha", "9876543210", "p-token",
                "asha@example.com", "e-token", new LinkAccountData(users), "+91"));
        presenter.start();
        return presenter;
    }

    @Test
    public void otpLoginShowsTheAccountsOfThePhone() {
        start(1);

        Object[] shown = call("showExistingAccounts");
        assertNotNull(shown);
        assertEquals(2, ((List<?>) shown[1]).size());
        Object[] description = call("showAccountsDescription");
        assertEquals("9876543210", description[1]);
        assertEquals(2, description[2]);
    }

    @Test
    public void socialLoginNamesTheProviderAndEmailAndAnUnknownTypeNothing() {
        start(2);
        assertEquals("GMAIL-asha@example.com", call("showAccountsDescription")[1]);

        calls.clear();
        start(-1);
        assertNotNull("the accounts are still listed", call("showExistingAccounts"));
        assertNull(call("showAccountsDescription"));
    }
}
