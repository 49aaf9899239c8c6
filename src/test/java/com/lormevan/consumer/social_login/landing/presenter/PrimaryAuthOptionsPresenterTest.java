package com.lormevan.consumer.social_login.landing.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.auth.model.EmailLoginModel;
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;
import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LandingNavigator;
import unnamed.PrimaryAuthOptionsMvpView;
import unnamed.VersionConfigManager;

/**
 * The primary sign-in screen's presenter (with BaseLandingPresenterV2) laying out the login
 * config's options: which are primary, the divider, and what the "other options" sheet gets.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimaryAuthOptionsPresenterTest {
    private final List<Object[]> calls = new ArrayList<>();

    @After
    public void clearConfig() {
        VersionConfigManager.getInstance().versionInfo = null;
    }

    /** Records each call as {name, args...}; the navigator's parse keeps the options as given. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            if (method.getName().equals("parseLoginOptions")) {
                return args[0];
            }
            if (method.getName().equals("getScreenName")) {
                return "Signup Page";
            }
            return method.getReturnType() == boolean.class ? false : null;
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

    private PrimaryAuthOptionsPresenter startPresenter() {
        PrimaryAuthOptionsPresenter presenter = new PrimaryAuthOptionsPresenter(
                recorder(PrimaryAuthOptionsMvpView.class), recorder(LandingNavigator.class));
        presenter.start();
        return presenter;
    }

    @Test
    public void withoutLoginConfigThePhoneNumberIsTheOnlyOption() {
        startPresenter();

        Object[] bind = call("bindAuthOptionsConfig");
        assertNotNull("the screen is given its options", bind);
        AuthOptionsConfig config = (AuthOptionsConfig) bind[1];
        assertEquals(1, config.getPrimaryCount());
        assertEquals(1, config.getOptions().size());
        assertTrue(config.getOptions().get(0) instanceof PhoneNumberLoginOption);
        assertFalse("one option has no divider title", config.getShowDividerTitle());
        assertFalse("nothing is left for the other options", config.getShowOtherOptions());
        assertNotNull("the navigator was reset first", call("reset"));
    }

    @Test
    public void optionsPastThePrimaryCountGoToTheOtherOptionsSheet() {
        LoginOption phone = new PhoneNumberLoginOption();
        LoginOption email = new EmailLoginModel();
        LoginOption other = new PhoneNumberLoginOption();
        VersionInfoResponse info = new VersionInfoResponse();
        info.setLoginOption(new LoginOptionModel(Arrays.asList(phone, email, other), 2));
        VersionConfigManager.getInstance().versionInfo = info;

        PrimaryAuthOptionsPresenter presenter = startPresenter();

        AuthOptionsConfig config = (AuthOptionsConfig) call("bindAuthOptionsConfig")[1];
        assertEquals(Arrays.asList(phone, email), config.getOptions());
        assertTrue("two primary options get a divider title", config.getShowDividerTitle());
        assertTrue("the third option makes the other-options link show", config.getShowOtherOptions());

        presenter.openCountryPicker("Signup Page", country -> { });
        SecondaryAuthOptionInitConfig sheet = (SecondaryAuthOptionInitConfig) call("showCountryPicker")[1];
        assertEquals(1, sheet.getOptions().getOptions().size());
        assertSame(other, sheet.getOptions().getOptions().get(0));
        assertEquals("Signup Page", sheet.getSource());
    }
}
