package com.lormevan.consumer.social_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Tasks;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.activity.ResetPasswordActivity;
import com.lormevan.consumer.core.api.model.AbExperiment;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.social_login.AuthWebViewActivity;
import com.lormevan.consumer.social_login.landing.views.AuthGenericViewFragment;
import com.lormevan.consumer.social_login.landing.views.OtherAuthOptionsDialog;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.social_login.views.OAuthButton2;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.google.android.material.textfield.TextInputLayout;
import com.renvelia.onetaplogin.models.AuthenticationStatus;
import com.symerel.consumer.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueProfile;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BureauAuth;
import unnamed.SessionManager;
import unnamed.SocialLogin;
import unnamed.VersionConfigManager;

/**
 * A new user signs in from the program's start: the phone number gets an OTP, the OTP signs in;
 * the sign-in screen's other options open in a sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Before
    public void simInIndia() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("in");
    }

    private ActivityController<LauncherActivity> launcher;
    private ActivityController<AuthActivityV2> signInScreen;
    private ActivityController<ResetPasswordActivity> resetScreen;

    /** The screens go away (with their receivers, and their Compose work run) and the user is signed out again. */
    @After
    public void signOut() throws ReflectiveOperationException {
        if (resetScreen != null) {
            resetScreen.pause().stop().destroy();
        }
        if (signInScreen != null) {
            signInScreen.pause().stop().destroy();
        }
        if (launcher != null) {
            launcher.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        VersionConfigManager.getInstance().getAbData().newTheme = false;
        if (oneTapSet) {
            oneTap(null);
        }
        BureauAuth.completeNextCheck(null);
        WXAPIFactory.appInstalled = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void aNewUserSignsInWithTheOtpSentToThePhone() throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent signIn = awaitSignIn();
        assertEquals(AuthActivityV2.class.getName(), signIn.getComponent().getClassName());

        signInScreen = Robolectric.buildActivity(AuthActivityV2.class, signIn).setup();
        AuthActivityV2 screen = signInScreen.get();
        idle();
        EditText phone = screen.findViewById(R.id.phone_edit_text);
        assertTrue("the phone option is shown", phone.isShown());

        submitPhone(screen, "9876543210");
        OTPBottomSheet sheet = (OTPBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("otp_sheet");
        assertNotNull("the OTP sheet asks for the code", sheet);
        // the sheet asks the stand-in for the code as it opens; the answer comes on another thread
        ApiStandInRule.await(() -> api.server.otpSentTo("+91", "9876543210") != null);
        String otp = api.server.otpSentTo("+91", "9876543210");

        ((EditText) sheet.requireView().findViewById(R.id.otpVerificationPin)).setText(otp);
        ApiStandInRule.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowOf(launcher.get()).receiveResult(signIn, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(HomeActivityV2.class.getName(), awaitHome().getComponent().getClassName());
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    /** From the start to the OTP sheet of the phone entered on the sign-in screen. */
    private OTPBottomSheet enterPhone(String number) throws Exception {
        return enterPhone(number, null);
    }

    /** The same, with the version info's one-tap flag (bureau_otp_less_login) as given. */
    private OTPBottomSheet enterPhone(String number, Integer oneTap) throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent signIn = awaitSignIn();
        if (oneTap != null) {
            oneTap(oneTap);
        }
        signInScreen = Robolectric.buildActivity(AuthActivityV2.class, signIn).setup();
        AuthActivityV2 screen = signInScreen.get();
        idle();
        submitPhone(screen, number);
        ApiStandInRule.await(() -> api.server.otpSentTo("+91", number) != null);
        return (OTPBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("otp_sheet");
    }

    /** The sheet's Edit link closes it, back on the phone entry to change the number. */
    @Test
    public void editOnTheOtpSheetGoesBackToThePhoneEntry() throws Exception {
        OTPBottomSheet sheet = enterPhone("9876543210");
        TextView sent = sheet.requireView().findViewById(R.id.otpSentMessage);
        ClickableSpan[] edit = ((Spanned) sent.getText()).getSpans(0, sent.length(), ClickableSpan.class);
        assertEquals("the Edit link", 1, edit.length);
        edit[0].onClick(sent);
        idle();
        AuthActivityV2 screen = signInScreen.get();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("otp_sheet"));
        assertTrue(screen.findViewById(R.id.phone_edit_text).isShown());
    }

    /** The options' presenter takes an Indian number of 10 digits only: a shorter one is refused on the entry, and no OTP is sent. */
    @Test
    public void anIndianNumberOfNineDigitsIsRefused() throws Exception {
        AuthActivityV2 screen = openSignInScreen();
        submitPhone(screen, "987654321");
        assertEquals("Enter a valid 10-digit mobile number",
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.phone_input_layout)).getError()));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("otp_sheet"));
        assertNull(api.server.otpSentTo("+91", "987654321"));
    }

    /** The phone entry's country chip opens the country list; the number goes out with the country picked. */
    @Test
    public void theCountryPickedOnThePhoneEntryGetsTheOtp() throws Exception {
        AuthActivityV2 screen = openSignInScreen();
        screen.findViewById(R.id.phone_input_layout).findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView countries = (ListView) list.getChildAt(0);
        int indonesia = -1;
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            if (countries.getAdapter().getItem(i).toString().endsWith("(+62)")) {
                indonesia = i;
            }
        }
        countries.performItemClick(null, indonesia, indonesia);
        submitPhone(screen, "81234567890");
        ApiStandInRule.await(() -> api.server.otpSentTo("+62", "81234567890") != null);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("otp_sheet"));
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        OTPBottomSheet sheet = enterPhone("9876543210");
        String otp = api.server.otpSentTo("+91", "9876543210");
        String wrong = String.format("%04d", (Integer.parseInt(otp) + 1) % 10000);

        ((EditText) sheet.requireView().findViewById(R.id.otpVerificationPin)).setText(wrong);
        ApiStandInRule.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // the sheet stays open for another code, and shows the refusal
        assertTrue(sheet.isAdded());
        assertEquals("Invalid OTP", ((TextView) sheet.requireView().findViewById(R.id.otpInlineError)).getText().toString());
        assertFalse(signInScreen.get().isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /**
     * A phone that two accounts have: the OTP lists them on the linking page, the one picked is
     * confirmed in the link dialog with a second OTP, and the login goes on as that account.
     */
    @Test
    public void aPhoneOfTwoAccountsSignsInToTheOnePicked() throws Exception {
        OTPBottomSheet sheet = enterPhone("9000012345");
        enterOtp(sheet, "9000012345");
        AuthActivityV2 screen = signInScreen.get();
        awaitPage(screen, "link_account");
        assertEquals("You already have 2 accounts associated with 9000012345",
                ((TextView) screen.findViewById(R.id.desc)).getText().toString());
        androidx.recyclerview.widget.RecyclerView accounts = linkedAccounts(screen);
        assertEquals(3, accounts.getAdapter().getItemCount());
        View travels = accounts.getChildAt(1);
        assertEquals("Farah Khan Travels", ((TextView) travels.findViewById(R.id.link_user_name)).getText().toString());
        travels.performClick();
        screen.findViewById(R.id.continue_button).findViewById(R.id.buttonContainer).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("+91-9000012345", ((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
        dialog.findViewById(R.id.link_account_button).performClick();
        ApiStandInRule.await(() -> screen.getSupportFragmentManager().findFragmentByTag("otp_sheet") != null
                && api.server.otpSentTo("+91", "9000012345") != null);
        idle();
        OTPBottomSheet linkSheet = (OTPBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("otp_sheet");
        enterOtp(linkSheet, "9000012345");
        User user = awaitSignedInUser(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("bookings@farahtravels.example.com", user.email);
        shadowOf(launcher.get()).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(HomeActivityV2.class.getName(), awaitHome().getComponent().getClassName());
        // the drawer's greeting on home is made of the linked account's first and last name
        assertEquals("Farah Khan Travels", SessionManager.getInstance().getFirstName() + " " + SessionManager.getInstance().getLastName());
    }

    /** A phone with no account: its OTP opens the sign-up form, which makes the account and signs it in. */
    @Test
    public void aNewPhoneSignsUpAndLandsHome() throws Exception {
        AuthActivityV2 screen = signUpForm("9111122223");
        ((EditText) screen.findViewById(R.id.sign_up_fields).findViewWithTag("name")).setText("Asha Rao");
        ((EditText) screen.findViewById(R.id.sign_up_fields).findViewWithTag("email")).setText("asha@example.com");
        screen.findViewById(R.id.sign_up_button).performClick();
        User user = awaitSignedInUser(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Asha Rao", user.name);
        // Kept as first and last name, which home's drawer greets.
        assertEquals("Asha", user.firstName);
        assertEquals("Rao", user.lastName);
        assertEquals("9111122223", user.phone);
        shadowOf(launcher.get()).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(HomeActivityV2.class.getName(), awaitHome().getComponent().getClassName());
    }

    /** The linking page's last row makes another account for the phone through the sign-up form. */
    @Test
    public void theLinkingPageCreatesANewAccountForThePhone() throws Exception {
        OTPBottomSheet sheet = enterPhone("9000012345");
        enterOtp(sheet, "9000012345");
        AuthActivityV2 screen = signInScreen.get();
        awaitPage(screen, "link_account");
        androidx.recyclerview.widget.RecyclerView accounts = linkedAccounts(screen);
        accounts.getChildAt(2).performClick();
        screen.findViewById(R.id.continue_button).findViewById(R.id.buttonContainer).performClick();
        awaitPage(screen, "on_boarding");
        ((EditText) screen.findViewById(R.id.sign_up_fields).findViewWithTag("name")).setText("Farah Khan");
        ((EditText) screen.findViewById(R.id.sign_up_fields).findViewWithTag("email")).setText("farah.new@example.com");
        screen.findViewById(R.id.sign_up_button).performClick();
        User user = awaitSignedInUser(screen);
        assertEquals("farah.new@example.com", user.email);
        assertEquals("9000012345", user.phone);
    }

    @Test
    public void aSignUpWithoutANameIsRefused() throws Exception {
        AuthActivityV2 screen = signUpForm("9111122224");
        ((EditText) screen.findViewById(R.id.sign_up_fields).findViewWithTag("email")).setText("asha@example.com");
        screen.findViewById(R.id.sign_up_button).performClick();
        ApiStandInRule.await(() -> {
            idle();
            return "name and email are required".equals(ShadowToast.getTextOfLatestToast());
        });
        assertFalse(screen.isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /** A sign-in screen recreated (a rotation) on the sign-up form shows the form again. */
    @Test
    public void aSignUpFormRecreatedShowsItsFieldsAgain() throws Exception {
        signUpForm("9111122225");
        signInScreen.recreate();
        idle();
        assertEquals("Full name", ((EditText) signInScreen.get().findViewById(R.id.sign_up_fields).findViewWithTag("name")).getHint().toString());
    }

    /** The sign-up form that the OTP of a phone with no account opens on the sign-in screen. */
    private AuthActivityV2 signUpForm(String number) throws Exception {
        OTPBottomSheet sheet = enterPhone(number);
        enterOtp(sheet, number);
        AuthActivityV2 screen = signInScreen.get();
        awaitPage(screen, "on_boarding");
        assertEquals("Full name", ((EditText) screen.findViewById(R.id.sign_up_fields).findViewWithTag("name")).getHint().toString());
        return screen;
    }

    /** Enters the number on the phone entry and taps Continue. */
    private static void submitPhone(AuthActivityV2 screen, String number) {
        ((EditText) screen.findViewById(R.id.phone_edit_text)).setText(number);
        screen.findViewById(R.id.submit_button).findViewById(R.id.buttonContainer).performClick();
        idle();
    }

    /** Enters the OTP that the stand-in sent to the Indian number on the OTP sheet. */
    private void enterOtp(OTPBottomSheet sheet, String number) {
        ((EditText) sheet.requireView().findViewById(R.id.otpVerificationPin)).setText(api.server.otpSentTo("+91", number));
    }

    /** Runs the sign-in screen until it shows the page of this tag. */
    private static void awaitPage(AuthActivityV2 screen, String tag) throws InterruptedException {
        ApiStandInRule.await(() -> {
            idle();
            return screen.getSupportFragmentManager().findFragmentByTag(tag) != null;
        });
        idle();
    }

    /** The linking page's list of the accounts to link, laid out. */
    private static androidx.recyclerview.widget.RecyclerView linkedAccounts(AuthActivityV2 screen) {
        androidx.recyclerview.widget.RecyclerView accounts = screen.findViewById(R.id.recycler_view);
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1080, 1920);
        return accounts;
    }

    /** The user that the sign-in screen answers with, once it has finished. */
    private static User awaitSignedInUser(AuthActivityV2 screen) throws InterruptedException {
        ApiStandInRule.await(() -> {
            idle();
            return screen.isFinishing();
        });
        return shadowOf(screen).getResultIntent().getParcelableExtra("user");
    }

    /** The launcher opens the sign-in screen once the version info (asked 8 s after its start) has come back. */
    private Intent awaitSignIn() throws InterruptedException {
        idle();
        ApiStandInRule.await(() -> shadowOf(launcher.get()).peekNextStartedActivityForResult() != null);
        return shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
    }

    /**
     * The launcher goes home once the version info asked 10 s after the sign-in has come back (on
     * another thread).
     */
    private Intent awaitHome() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ApiStandInRule.await(() -> launcher.get().isFinishing());
        return shadowOf(launcher.get()).getNextStartedActivity();
    }

    @Test
    public void tryOtherOptionsOpensTheOtherOptionsSheet() {
        signInScreen = Robolectric.buildActivity(AuthActivityV2.class, new Intent()).setup();
        idle();
        signInScreen.get().findViewById(R.id.try_other_opt_btn).findViewById(R.id.buttonContainer).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof OtherAuthOptionsDialog && sheet.isShowing());
        assertEquals("Other options", ((TextView) sheet.findViewById(R.id.title_view)).getText().toString());
    }

    /** From the start to the sign-in screen that the launcher opens. */
    private AuthActivityV2 openSignInScreen() throws InterruptedException {
        launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        signInScreen = Robolectric.buildActivity(AuthActivityV2.class, awaitSignIn()).setup();
        idle();
        return signInScreen.get();
    }

    /** From the start to the sign-in screen's other options sheet. */
    private Dialog openOtherOptions() throws InterruptedException {
        openSignInScreen().findViewById(R.id.try_other_opt_btn).findViewById(R.id.buttonContainer).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aUserSignsInWithUserIdAndPassword() throws Exception {
        Dialog sheet = openOtherOptions();
        assertEquals("Sign in with your user id", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        ((EditText) sheet.findViewById(R.id.user_id_section).findViewById(R.id.text_input)).setText("chitra.iyer@example.com");
        ((EditText) sheet.findViewById(R.id.password_section).findViewById(R.id.text_input)).setText("sunrise-42");
        sheet.findViewById(R.id.verify_button).findViewById(R.id.buttonContainer).performClick();
        AuthActivityV2 screen = signInScreen.get();
        ApiStandInRule.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        Intent signIn = screen.getIntent();
        shadowOf(launcher.get()).receiveResult(signIn, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(HomeActivityV2.class.getName(), awaitHome().getComponent().getClassName());
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    /** The page on top of the sign-in screen. */
    private static AuthGenericViewFragment page(AuthActivityV2 screen) {
        return (AuthGenericViewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.auth_container);
    }

    @Test
    public void aUserWhoForgotThePasswordGetsAResetLink() throws Exception {
        Dialog sheet = openOtherOptions();
        sheet.findViewById(R.id.forgot_password_button).performClick();
        idle();
        AuthActivityV2 screen = signInScreen.get();
        assertEquals("forgot_password_view", page(screen).viewType);
        ((EditText) screen.findViewById(R.id.input).findViewById(R.id.text_input)).setText("9123456780");
        screen.findViewById(R.id.reset_button).findViewById(R.id.buttonContainer).performClick();
        ApiStandInRule.await(() -> "reset_password_success_view".equals(page(screen).viewType));
        assertEquals("Reset link sent", ((TextView) page(screen).requireView().findViewById(R.id.title)).getText().toString());
        assertEquals(java.util.List.of("chitra.iyer@example.com"), api.server.resetLinksSent);
    }

    @Test
    public void aSignInScreenRecreatedOnTheForgotPasswordPageOpensAgain() throws Exception {
        openOtherOptions().findViewById(R.id.forgot_password_button).performClick();
        idle();
        signInScreen.recreate();
        idle();
        assertTrue(signInScreen.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }

    /**
     * The other options' Facebook button goes through the sign-in screen's presenter to the
     * Facebook SDK, which has no Facebook app behind it here: the login ends in its error, which
     * the screen shows, and the user stays on the sign-in screen.
     */
    @Test
    public void facebookSignInWithoutTheFacebookAppShowsItsError() throws Exception {
        Dialog sheet = openOtherOptions();
        sheet.findViewById(R.id.option_button).findViewById(R.id.buttonContainer).performClick();
        idle();
        assertEquals("Facebook sign-in failed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(signInScreen.get().isFinishing());
    }

    /**
     * Facebook hands the login the token of the account that the user signs in with (the test's
     * own call stands in for the user and Facebook): the account's user is signed in.
     */
    @Test
    public void facebookSignInOfAKnownAccountSignsItsUserIn() throws Exception {
        Dialog sheet = openOtherOptions();
        SocialLogin.INSTANCE.getManager().grantNextLogin("fb-10001");
        sheet.findViewById(R.id.option_button).findViewById(R.id.buttonContainer).performClick();
        AuthActivityV2 screen = signInScreen.get();
        User user = awaitSignedInUser(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Asha Rao", user.name);
    }

    /**
     * A Facebook account whose email an account has (the data file's facebook_accounts): the
     * login lists that account to link to; the link is confirmed by the email, whose sheet offers
     * the providers to sign in with, and the one tapped opens its page in the sign-in web view
     * (the provider's page is outside, the code goes no further).
     */
    @Test
    public void aFacebookLoginOfAnAccountsEmailIsLinkedByAGoogleSignInWithThatEmail() throws Exception {
        Dialog sheet = openOtherOptions();
        SocialLogin.INSTANCE.getManager().grantNextLogin("fb-20003");
        sheet.findViewById(R.id.option_button).findViewById(R.id.buttonContainer).performClick();
        AuthActivityV2 screen = signInScreen.get();
        awaitPage(screen, "link_account");
        androidx.recyclerview.widget.RecyclerView accounts = linkedAccounts(screen);
        View chitra = accounts.getChildAt(0);
        assertEquals("Chitra Iyer", ((TextView) chitra.findViewById(R.id.link_user_name)).getText().toString());
        chitra.performClick();
        screen.findViewById(R.id.continue_button).findViewById(R.id.buttonContainer).performClick();
        idle();

        Dialog link = ShadowDialog.getLatestDialog();
        assertEquals("chitra.iyer@example.com", ((TextView) link.findViewById(R.id.title_view)).getText().toString());
        link.findViewById(R.id.link_account_button).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.google_button).findViewById(R.id.buttonContainer).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthWebViewActivity.class.getName(), web.getComponent().getClassName());
        String state = Uri.parse(web.getStringExtra("url_string")).getQueryParameter("state");
        assertTrue(web.getStringExtra("url_string").contains("/auth/google?"));

        AuthWebViewActivity page = Robolectric.buildActivity(AuthWebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                api.server.signInAtGoogle("another-page", "chitra.iyer@example.com")));
        assertFalse(page.isFinishing());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                api.server.signInAtGoogle(state, "chitra.iyer@example.com")));
        shadowOf(screen).receiveResult(web, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        User user = awaitSignedInUser(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Chitra Iyer", user.name);
    }

    /** The other options' sign-in button at this position (1: WeChat, 2: Truecaller). */
    private static View oAuthButton(Dialog sheet, int position) {
        List<OAuthButton2> buttons = new ArrayList<>();
        oAuthButtons(sheet.getWindow().getDecorView(), buttons);
        return buttons.get(position).findViewById(R.id.buttonContainer);
    }

    private static void oAuthButtons(View view, List<OAuthButton2> found) {
        if (view instanceof OAuthButton2) {
            found.add((OAuthButton2) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                oAuthButtons(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** WeChat's answer to the sign-in asked for, as WeChat hands it to the app's callback activity. */
    private static void weChatAnswers(int errCode, String code) {
        Intent answer = new Intent()
                .putExtra(WXAPIFactory.EXTRA_RESP_TYPE, SendAuth.Resp.TYPE)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)
                .putExtra(WXAPIFactory.EXTRA_AUTH_CODE, code);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    @Test
    public void aWeChatAccountSignsInItsUser() throws Exception {
        WXAPIFactory.appInstalled = true;
        Dialog sheet = openOtherOptions();
        oAuthButton(sheet, 1).performClick();
        weChatAnswers(0, "wx-oBudi2");
        AuthActivityV2 screen = signInScreen.get();
        User user = awaitSignedInUser(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Budi Santoso", user.name);
    }

    /** The screen waits for WeChat; a sign-in that the user cancels in WeChat (no code) ends the wait there. */
    @Test
    public void aWeChatSignInCancelledInWeChatEndsTheWait() throws Exception {
        WXAPIFactory.appInstalled = true;
        Dialog sheet = openOtherOptions();
        oAuthButton(sheet, 1).performClick();
        AuthActivityV2 screen = signInScreen.get();
        assertTrue(screen.loadingDialog.isShowing());
        weChatAnswers(-2, null);
        idle();
        assertFalse(screen.loadingDialog.isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /** Without WeChat installed, the screen doesn't wait for it. */
    @Test
    public void aWeChatSignInWithoutWeChatDoesNotWait() throws Exception {
        oAuthButton(openOtherOptions(), 1).performClick();
        assertFalse(signInScreen.get().loadingDialog.isShowing());
    }

    /** Truecaller shares the profile of the phone (the test's own call stands in for the user and Truecaller): its user is signed in. */
    @Test
    public void aTruecallerProfileOfAKnownPhoneSignsItsUserIn() throws Exception {
        Dialog sheet = openOtherOptions();
        TrueProfile profile = new TrueProfile();
        profile.countryCode = "IN";
        profile.payload = Base64.getEncoder().encodeToString(
                "{\"country_code\":\"+91\",\"phone\":\"9123456780\"}".getBytes(StandardCharsets.UTF_8));
        TrueClient.shareNextProfile(profile);
        oAuthButton(sheet, 2).performClick();
        AuthActivityV2 screen = signInScreen.get();
        User user = awaitSignedInUser(screen);
        assertEquals("Chitra Iyer", user.name);
    }

    /** With no Truecaller app to share a profile, the profile asked for fails and the screen says so. */
    @Test
    public void aTruecallerProfileNotSharedShowsTheError() throws Exception {
        Dialog sheet = openOtherOptions();
        oAuthButton(sheet, 2).performClick();
        idle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(signInScreen.get().isFinishing());
    }

    private boolean oneTapSet;

    /** The version info's one-tap flag (bureau_otp_less_login), as the A/B config would give it. */
    private void oneTap(Integer flag) throws ReflectiveOperationException {
        oneTapSet = flag != null;
        Field field = AbExperiment.class.getDeclaredField("bureauOtpLessLoginEnabled");
        field.setAccessible(true);
        field.set(VersionConfigManager.getInstance().getVersionInfo().getAbExperiment(), flag);
    }

    /**
     * One-tap: the carrier network vouches for the phone (the test's own call stands in for it),
     * the stand-in's users/verify_phone sends the phone on to its OTP, and the OTP signs its user in.
     */
    @Test
    public void aPhoneThatTheNetworkVouchesForSignsItsUserIn() throws Exception {
        BureauAuth.completeNextCheck(AuthenticationStatus.Completed);
        OTPBottomSheet sheet = enterPhone("9123456780", 1);
        enterOtp(sheet, "9123456780");
        AuthActivityV2 screen = signInScreen.get();
        User user = awaitSignedInUser(screen);
        assertEquals("Chitra Iyer", user.name);
    }

    /** One-tap without a carrier network: the check fails and the phone falls back to its OTP sheet. */
    @Test
    public void aPhoneThatTheNetworkCannotCheckGetsItsOtp() throws Exception {
        OTPBottomSheet sheet = enterPhone("9111122225", 1);
        assertNotNull("the OTP sheet asks for the code", sheet);
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /**
     * Play services as the test plays it: the phone hint asked for hands back the picker, whose
     * answer (the result the test delivers) is the number the user picked.
     */
    @Implements(Identity.class)
    public static class PlayServicesPhoneHint {
        @Implementation
        protected static SignInClient getSignInClient(Activity activity) {
            SignInClient client = Identity.getSignInClient((Context) activity);
            return (SignInClient) Proxy.newProxyInstance(SignInClient.class.getClassLoader(), new Class<?>[] {SignInClient.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("getPhoneNumberHintIntent")) {
                            return Tasks.forResult(PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
                        }
                        try {
                            return method.invoke(client, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        }
    }

    /** The login config's phone hint (on the new theme): the number picked fills the phone entry and gets the OTP. */
    @Test
    @Config(instrumentedPackages = "com.google.android.gms.auth.api.identity", shadows = PlayServicesPhoneHint.class)
    public void theNumberPickedFromThePhoneHintGetsTheOtp() throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent signIn = awaitSignIn();
        VersionConfigManager.getInstance().getAbData().newTheme = true;
        signInScreen = Robolectric.buildActivity(AuthActivityV2.class, signIn).setup();
        AuthActivityV2 screen = signInScreen.get();
        idle();
        ShadowActivity.IntentSenderRequest hint = shadowOf(screen).getLastIntentSenderRequest();
        assertNotNull("Play services is asked for the phone hint", hint);

        Intent picked = new Intent().putExtra("phone_number_hint_result", "+919876543210");
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, picked, "status");
        screen.getActivityResultRegistry().dispatchResult(hint.requestCode, Activity.RESULT_OK, picked);
        EditText phone = screen.findViewById(R.id.phone_edit_text);
        ApiStandInRule.await(() -> "9876543210".equals(phone.getText().toString()));
        // the keyboard's Done (the new theme's buttons take touches only)
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ApiStandInRule.await(() -> api.server.otpSentTo("+91", "9876543210") != null);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("otp_sheet"));
    }

    /**
     * The reset link, opened as a mail app opens it, goes through the sign-in screen to the reset
     * screen on its page; passwords that differ are refused, the new password is saved and signs
     * the user in on the sign-in screen under it.
     */
    @Test
    public void theResetLinkSetsANewPasswordThatSignsIn() throws Exception {
        Dialog sheet = openOtherOptions();
        sheet.findViewById(R.id.forgot_password_button).performClick();
        idle();
        AuthActivityV2 screen = signInScreen.get();
        ((EditText) screen.findViewById(R.id.input).findViewById(R.id.text_input)).setText("9123456780");
        androidx.fragment.app.FragmentManager pages = screen.getSupportFragmentManager();
        int shown = pages.getBackStackEntryCount();
        screen.findViewById(R.id.reset_button).findViewById(R.id.buttonContainer).performClick();
        // the answer's page ("Reset link sent") shows before the screens go
        ApiStandInRule.await(() -> pages.getBackStackEntryCount() > shown);
        launcher.pause().stop().destroy();
        signInScreen.pause().stop().destroy();

        Uri link = Uri.parse("https://www.bookingsite.example/reset_password?email=chitra.iyer%40example.com&reset_password_token="
                + api.server.resetTokenSentTo("chitra.iyer@example.com"));
        launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, link).setPackage("com.lormevan.consumer")).setup();
        signInScreen = Robolectric.buildActivity(AuthActivityV2.class, awaitSignIn()).setup();
        screen = signInScreen.get();
        idle();
        resetScreen = Robolectric.buildActivity(ResetPasswordActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        List<SemanticsNode> fields = resetPage("Set a new password for chitra.iyer@example.com");
        setText(fields.get(0), "sunset-77");
        setText(fields.get(1), "sunset-78");
        click("Reset password");
        resetPage("The passwords do not match");

        setText(resetPage("Reset password").get(1), "sunset-77");
        click("Reset password");
        ApiStandInRule.await(() -> api.server.resetTokenSentTo("chitra.iyer@example.com") == null);

        screen.findViewById(R.id.try_other_opt_btn).findViewById(R.id.buttonContainer).performClick();
        idle();
        sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.user_id_section).findViewById(R.id.text_input)).setText("chitra.iyer@example.com");
        ((EditText) sheet.findViewById(R.id.password_section).findViewById(R.id.text_input)).setText("sunset-77");
        sheet.findViewById(R.id.verify_button).findViewById(R.id.buttonContainer).performClick();
        ApiStandInRule.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** The reset screen's text fields, once its page shows this text. */
    private List<SemanticsNode> resetPage(String shown) throws InterruptedException {
        List<SemanticsNode> fields = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        ApiStandInRule.await(() -> {
            idle();
            View root = resetScreen.get().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            List<ViewRootForTest> composeRoots = new ArrayList<>();
            find(root, composeRoots);
            fields.clear();
            texts.clear();
            if (!composeRoots.isEmpty()) {
                nodes(composeRoots.get(0).getSemanticsOwner().getRootSemanticsNode(), fields, texts);
            }
            return texts.contains(shown);
        });
        return fields;
    }

    private static void find(View view, List<ViewRootForTest> found) {
        if (view instanceof ViewRootForTest) {
            found.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The nodes that take text (in order), and every text shown. */
    private static void nodes(SemanticsNode node, List<SemanticsNode> fields, List<String> texts) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            fields.add(node);
        }
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (Object line : (List<?>) text) {
                texts.add(String.valueOf(line));
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            nodes(child, fields, texts);
        }
    }

    @SuppressWarnings("unchecked")
    private static void setText(SemanticsNode field, String text) {
        AccessibilityAction<?> action = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) action.getAction())
                .invoke(new AnnotatedString(text, List.of(), List.of()));
        idle();
    }

    /** Taps the node that shows this text and can be clicked. */
    private void click(String label) {
        View root = resetScreen.get().getWindow().getDecorView();
        List<ViewRootForTest> composeRoots = new ArrayList<>();
        find(root, composeRoots);
        SemanticsNode button = clickable(composeRoots.get(0).getSemanticsOwner().getRootSemanticsNode(), label);
        AccessibilityAction<?> action = button.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        idle();
    }

    private static SemanticsNode clickable(SemanticsNode node, String label) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text != null
                && ((List<?>) text).stream().anyMatch(line -> label.equals(String.valueOf(line)))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
