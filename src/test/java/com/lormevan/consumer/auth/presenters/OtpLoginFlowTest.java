package com.lormevan.consumer.auth.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AuthMessenger;
import unnamed.OTPVerifyView;

/**
 * The OTP sign-in and sign-up flow (OTPVerifyPresenter with OtpVerificationFlowPresenter) against
 * the API stand-in: the OTP that the stand-in sends is read from its inbox and entered.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpLoginFlowTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);
    private final List<Object[]> calls = new ArrayList<>();

    /** A view or messenger that records each call as {name, args...}. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    private Object[] awaitCall(String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Object[] call = call(name);
            if (call != null) {
                return call;
            }
            Thread.sleep(10);
        }
        fail("no call of " + name + "; calls: " + names());
        return null;
    }

    private Object[] call(String name) {
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                return call;
            }
        }
        return null;
    }

    private List<Object> names() {
        List<Object> names = new ArrayList<>();
        for (Object[] call : calls) {
            names.add(call[0]);
        }
        return names;
    }

    private OTPVerifyPresenter presenter(boolean newUser, String countryCode, String phone) {
        User user = new User();
        user.phone = phone;
        user.countryCode = countryCode;
        user.countryIsoCode = "IN";
        OTPVerificationConfig config = new OTPVerificationConfig();
        config.isNewUser = newUser;
        config.userAuthObj = user;
        config.phoneNumberSubmitTime = System.currentTimeMillis();
        OTPVerifyPresenter presenter = new OTPVerifyPresenter(recorder(OTPVerifyView.class), recorder(AuthMessenger.class), config);
        presenter.start();
        return presenter;
    }

    private String sendOtp(OTPVerifyPresenter presenter, String countryCode, String phone) throws InterruptedException {
        presenter.otpHandler.requestOtp();
        awaitCall("onOtpSent");
        String otp = api.server.otpSentTo(countryCode, phone);
        assertNotNull(otp);
        return otp;
    }

    @Test
    public void existingUserLogsInWithTheOtpSentToThePhone() throws Exception {
        OTPVerifyPresenter presenter = presenter(false, "+91", "9876543210");
        String otp = sendOtp(presenter, "+91", "9876543210");

        presenter.verifyOtp(otp, new UserEnteredDetails("", "", ""));

        User user = (User) awaitCall("onUserVerified")[1];
        assertEquals(1L, user.id);
        assertEquals("Asha Rao", user.name);
        assertFalse(user.accessToken.isEmpty());
        assertNotNull(call("onVerificationComplete"));
        assertNull("the OTP is used up", api.server.otpSentTo("+91", "9876543210"));
    }

    @Test
    public void newUserSignsUpWithNameEmailAndAReferralCode() throws Exception {
        OTPVerifyPresenter presenter = presenter(true, "+91", "9000000001");
        String otp = sendOtp(presenter, "+91", "9000000001");

        presenter.verifyOtp(otp, new UserEnteredDetails("ravi@example.com", "Ravi Kumar", "ASHA1"));

        User user = (User) awaitCall("onUserVerified")[1];
        assertEquals("Ravi Kumar", user.name);
        assertTrue(user.isNewUser);
        assertEquals("ASHA1", user.referralCode);
    }

    @Test
    public void changedPhoneNumberIsVerifiedWithTheOtpSentToTheNewNumber() throws Exception {
        User user = new User();
        user.id = 2;
        user.phone = "81200000009";
        user.countryCode = "+62";
        OTPVerificationConfig config = new OTPVerificationConfig();
        config.isPhoneNumberChanged = true;
        config.userAuthObj = user;
        OTPVerifyPresenter presenter = new OTPVerifyPresenter(recorder(OTPVerifyView.class), recorder(AuthMessenger.class), config);
        presenter.start();
        String otp = sendOtp(presenter, "+62", "81200000009");

        presenter.verifyOtp(otp, new UserEnteredDetails("", "", ""));
        awaitCall("onPhoneNumberUpdated");

        calls.clear();
        OTPVerifyPresenter login = presenter(false, "+62", "81200000009");
        login.verifyOtp(sendOtp(login, "+62", "81200000009"), new UserEnteredDetails("", "", ""));
        assertEquals("the account now signs in with the new number", 2L, ((User) awaitCall("onUserVerified")[1]).id);
    }

    @Test
    public void wrongOtpShowsTheOtpErrorAndSignsNoOneIn() throws Exception {
        OTPVerifyPresenter presenter = presenter(false, "+91", "9876543210");
        String otp = sendOtp(presenter, "+91", "9876543210");

        presenter.verifyOtp(otp.equals("1111") ? "2222" : "1111", new UserEnteredDetails("", "", ""));

        awaitCall("showOtpError");
        assertNotNull(call("disableInputs"));
        assertNull(call("onUserVerified"));
        assertEquals("the right OTP still works", otp, api.server.otpSentTo("+91", "9876543210"));
    }

    @Test
    public void otpOfAnotherLengthIsRejectedWithoutARequest() {
        OTPVerifyPresenter presenter = presenter(false, "+91", "9876543210");
        for (String otp : new String[]{null, "123", "12345"}) {
            calls.clear();
            presenter.verifyOtp(otp, new UserEnteredDetails("", "", ""));
            assertNotNull(call("showInvalidOtp"));
            assertNotNull(call("hideProgress"));
        }
    }

    @Test
    public void newUserDetailsAreCheckedEmailFirstThenName() {
        OTPVerifyPresenter presenter = presenter(true, "+91", "9000000002");
        presenter.verifyOtp("1234", new UserEnteredDetails("ravi@", "Ravi", ""));
        assertNotNull(call("showInvalidEmail"));
        assertNull(call("showInvalidName"));

        calls.clear();
        presenter.verifyOtp("1234", new UserEnteredDetails("ravi@example.com", "R4vi!", ""));
        assertNotNull(call("showInvalidName"));
        assertNull(call("showProgress"));
    }

    @Test
    public void refusedConsentStopsVerification() {
        OTPVerifyPresenter presenter = presenter(false, "+91", "9876543210");
        presenter.otpConfig.userAuthObj.gdprConsentTaken = false;
        presenter.verifyOtp("1234", new UserEnteredDetails("", "", ""));
        assertNotNull(call("showConsentRequired"));
        assertNull(call("showInvalidOtp"));
    }

    @Test
    public void sixthOtpToOnePhoneHitsTheLimit() throws Exception {
        OTPVerifyPresenter presenter = presenter(false, "+91", "9876543210");
        for (int i = 0; i < 5; i++) {
            calls.clear();
            sendOtp(presenter, "+91", "9876543210");
        }
        calls.clear();
        presenter.otpHandler.requestOtp();
        awaitCall("showOtpLimitExceeded");
    }

    @Test
    public void otpInAnSmsIsFilledWhenItHasTheScreensLength() {
        OTPVerifyPresenter presenter = presenter(false, "+91", "9876543210");
        presenter.onSmsReceived("Ref 123456: your OTP is 4821");
        Object[] fill = call("fillOtp");
        assertEquals("4821", fill[2]);
        assertTrue(presenter.otpConfig.isOtpAutomaticallyDetected);

        calls.clear();
        presenter.onSmsReceived("Booking 123456 confirmed");
        assertNull(call("fillOtp"));
    }
}
