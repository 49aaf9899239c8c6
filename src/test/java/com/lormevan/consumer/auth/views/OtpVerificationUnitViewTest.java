package com.lormevan.consumer.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnalyticsEvent;
import unnamed.AuthApiClient;
import unnamed.OtpVerificationListener;
import unnamed.ResponseListener;

/** The inline OTP view on the sign-in screen: the code sent to the phone signs its user in (mode 0). */
@RunWith(RobolectricTestRunner.class)
public class OtpVerificationUnitViewTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private User verified;
    private String error;

    private OtpVerificationUnitView signInViewFor(User user) {
        AuthActivityV2 screen = Robolectric.buildActivity(AuthActivityV2.class, new Intent()).setup().get();
        OtpVerificationUnitView view = new OtpVerificationUnitView(screen);
        ((ViewGroup) screen.findViewById(R.id.auth_container)).addView(view);
        view.setup(new OtpVerificationModel(user, 0, 30, null, System.currentTimeMillis()));
        view.setOtpVerificationListener(new OtpVerificationListener() {
            @Override
            public void onOtpVerified(User user, boolean isOtpAutoDetected, UserAnalyticsData userAnalyticsData) {
                verified = user;
            }

            @Override
            public void onError(String message) {
                error = message;
            }
        });
        return view;
    }

    private String sendOtp(User user) throws InterruptedException {
        new AuthApiClient().sendOtp(user.phone, user.countryCode, user.countryIsoCode, "login", new ResponseListener<AnalyticsEvent>() {
        });
        ApiStandInRule.await(() -> api.server.otpSentTo(user.countryCode, user.phone) != null);
        return api.server.otpSentTo(user.countryCode, user.phone);
    }

    private static User phoneUser() {
        User user = new User();
        user.phone = "9876543210";
        user.countryCode = "+91";
        user.countryIsoCode = "IN";
        return user;
    }

    @Test
    public void theOtpSentToThePhoneSignsItsUserIn() throws Exception {
        User user = phoneUser();
        String otp = sendOtp(user);
        OtpVerificationUnitView view = signInViewFor(user);
        assertEquals("+91 9876543210", ((TextView) view.findViewById(R.id.tv_phone_no)).getText().toString());

        ((EditText) view.findViewById(R.id.pv_otp_view)).setText(otp);
        ApiStandInRule.await(() -> verified != null);
        assertEquals("Asha Rao", verified.name);
    }

    @Test
    public void anotherCodeIsRefused() throws Exception {
        User user = phoneUser();
        String otp = sendOtp(user);
        OtpVerificationUnitView view = signInViewFor(user);

        ((EditText) view.findViewById(R.id.pv_otp_view)).setText("0000".equals(otp) ? "1111" : "0000");
        ApiStandInRule.await(() -> error != null);
        assertEquals("Invalid OTP", error);
        assertNull(verified);
    }
}
