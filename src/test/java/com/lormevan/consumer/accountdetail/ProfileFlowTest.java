package com.lormevan.consumer.accountdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.CancelAccountActivity;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.cancelAccount.model.CancelAccountViewModel;
import com.lormevan.consumer.developer_options.fragment.DevOptionsApisFragment;
import com.lormevan.consumer.developer_options.fragment.DevOptionsIdsFragment;
import com.lormevan.consumer.developer_options.ui.DevOptionsActivity;
import com.lormevan.consumer.home.account.AccountActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.social_login.AuthWebViewActivity;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdvertisingIds;
import unnamed.ApiEndpoints;
import unnamed.AppDispatchers;
import unnamed.CancelAccountInteractor;

import unnamed.DeepLinkHandler;
import unnamed.SessionManager;

/** The profile page that the app's account link (DeepLinkHandler) opens from home: shown, edited and saved, signed out, the account cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFlowTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    /** Asha Rao of the stand-in's data file signs in, starts the program and reaches home. */
    private HomeActivityV2 openHome() throws Exception {
        api.signInAs("+91", "9876543210");
        Intent home = ApiStandInRule.next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        HomeActivityV2 homeScreen = Robolectric.buildActivity(HomeActivityV2.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return homeScreen;
    }

    /** The confirmation last shown (home's own sheets may open above it while it loads). */
    private static AlertDialog confirmation() {
        AlertDialog last = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                last = (AlertDialog) dialog;
            }
        }
        return last;
    }

    /** Home follows the app's account link. */
    private AccountDetailActivity openProfile() throws Exception {
        HomeActivityV2 homeScreen = openHome();
        DeepLinkHandler.handleDeepLinkSimple(homeScreen, Uri.parse("https://www.bookingsite.example/account"));
        Intent next = shadowOf(homeScreen).getNextStartedActivity();
        assertNotNull("the account link opens the profile", next);
        AccountDetailActivity profile = Robolectric.buildActivity(AccountDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    private static String text(AccountDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheUserAndAnEditIsSavedAndShownAgain() throws Exception {
        AccountDetailActivity screen = openProfile();
        assertEquals("Asha Rao", text(screen, R.id.profile_name));
        assertEquals("asha.rao@example.com", text(screen, R.id.profile_email));
        assertEquals("+919876543210", text(screen, R.id.profile_phone));

        screen.findViewById(R.id.edit_profile_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.profile_first_name)).setText("Asha Devi");
        ((EditText) screen.findViewById(R.id.profile_email_input)).setText("asha.devi@example.com");
        screen.findViewById(R.id.profile_save).performClick();
        ApiStandInRule.await(() -> screen.findViewById(R.id.profile_name) != null
                && "Asha Devi Rao".equals(text(screen, R.id.profile_name)));
        assertEquals("asha.devi@example.com", text(screen, R.id.profile_email));
        assertEquals("Asha Devi", SessionManager.getInstance().getUser().firstName);
    }

    @Test
    public void theOldFormRefusesAnInvalidEmail() throws Exception {
        AccountDetailActivity screen = openProfile();
        screen.findViewById(R.id.edit_profile_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.profile_email_input)).setText("asha.devi.example.com");
        screen.findViewById(R.id.profile_save).performClick();
        ApiStandInRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertEquals("asha.rao@example.com", SessionManager.getInstance().getUser().email);
    }

    @Test
    public void signingOutReturnsToSignIn() throws Exception {
        AccountDetailActivity screen = openProfile();
        String token = SessionManager.getInstance().getToken();
        screen.findViewById(R.id.profile_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmation().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ApiStandInRule.await(() -> !SessionManager.getInstance().isSignedIn());
        assertFalse(SessionManager.getInstance().isSignedIn());
        assertNull("the stand-in no longer takes the token", api.server.signedInUser(token));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (restart != null && !LauncherActivity.class.getName().equals(restart.getComponent().getClassName())) {
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("sign out starts the app again", restart);
        assertEquals("com.lormevan.consumer.social_login.views.AuthActivityV2",
                ApiStandInRule.next(LauncherActivity.class, restart).getComponent().getClassName());
    }

    private CancelAccountActivity openCancelAccount() throws Exception {
        AccountDetailActivity profile = openProfile();
        profile.findViewById(R.id.profile_cancel_account).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(CancelAccountActivity.class.getName(), next.getComponent().getClassName());
        CancelAccountActivity screen = Robolectric.buildActivity(CancelAccountActivity.class, next).setup().get();
        ApiStandInRule.await(() -> screen.binding.cancelAccountButton.getVisibility() == android.view.View.VISIBLE);
        return screen;
    }

    @Test
    public void cancellingTheAccountRemovesItAndSignsOut() throws Exception {
        CancelAccountActivity screen = openCancelAccount();
        assertEquals("Cancel your account", screen.binding.headingText.getText().toString());
        assertEquals("I have read and agree", screen.binding.agreementCheckBox.getText().toString());
        assertEquals("Cancel account", screen.binding.cancelAccountButton.getText().toString());

        ((CheckBox) screen.findViewById(R.id.agreement_check_box)).setChecked(true);
        screen.binding.cancelAccountButton.performClick();
        confirmation().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ApiStandInRule.await(() -> !SessionManager.getInstance().isSignedIn());
        assertEquals("Your account has been cancelled", ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (restart != null && !LauncherActivity.class.getName().equals(restart.getComponent().getClassName())) {
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the app starts again", restart);

        CancelAccountViewModel again = new CancelAccountViewModel(new AppDispatchers(), new CancelAccountInteractor());
        again.cancelAccount("P1");
        assertFalse("the stand-in no longer has the user", ApiStandInRule.await(again.getAccountDeleteStatus()));
    }

    @Test
    public void leavingTheScreenBeforeTheAnswerStillSignsOut() throws Exception {
        CancelAccountActivity screen = openCancelAccount();
        ((CheckBox) screen.findViewById(R.id.agreement_check_box)).setChecked(true);
        screen.binding.cancelAccountButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmation().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // the tap reaches the dialog's listener and the request goes out; the user leaves before its answer
        shadowOf(Looper.getMainLooper()).runOneTask();
        screen.finish();
        ApiStandInRule.await(() -> !SessionManager.getInstance().isSignedIn());
    }

    @Test
    public void withoutTheAgreementTickedNothingIsAsked() throws Exception {
        CancelAccountActivity screen = openCancelAccount();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.binding.cancelAccountButton.performClick();
        assertEquals("Please read and accept the agreement first", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fromTheAccountMenuTheNewDesignSheetCancelsTheAccount() throws Exception {
        HomeActivityV2 home = openHome();
        DeepLinkHandler.handleDeepLinkSimple(home, Uri.parse("https://www.bookingsite.example/menu-account-page"));
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        account.findViewById(R.id.account_profile).performClick();
        DesignAccountDetailActivity profile = Robolectric.buildActivity(DesignAccountDetailActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.profile_cancel_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View sheet = profile.getSupportFragmentManager().findFragmentByTag("cancel_account").requireView();
        ApiStandInRule.await(() -> sheet.findViewById(R.id.cancel_account_button).getVisibility() == android.view.View.VISIBLE);
        assertEquals("Cancel your account", ((TextView) sheet.findViewById(R.id.heading)).getText().toString());

        ((CheckBox) sheet.findViewById(R.id.agreement_check_box)).setChecked(true);
        sheet.findViewById(R.id.cancel_account_button).performClick();
        confirmation().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ApiStandInRule.await(() -> !SessionManager.getInstance().isSignedIn());
        Intent restart = shadowOf(profile).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theNewDesignSheetHidesItsLoaderWhenTheNoticeCannotBeFetched() throws Exception {
        HomeActivityV2 home = openHome();
        DeepLinkHandler.handleDeepLinkSimple(home, Uri.parse("https://www.bookingsite.example/menu-account-page"));
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        account.findViewById(R.id.account_profile).performClick();
        DesignAccountDetailActivity profile = Robolectric.buildActivity(DesignAccountDetailActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        api.server.stop();
        profile.findViewById(R.id.profile_cancel_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = profile.getSupportFragmentManager().findFragmentByTag("cancel_account");
        CancelAccountViewModel viewModel = new androidx.lifecycle.ViewModelProvider(sheet).get(CancelAccountViewModel.class);
        assertFalse(ApiStandInRule.await(viewModel.getCancelAccountButtonVisibility()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(profile.loadingDialog.isShowing());
    }

    /** The menu's account page opens the new design's profile, its fields the rows of its edit list. */
    private DesignAccountDetailActivity openDesignProfile() throws Exception {
        HomeActivityV2 home = openHome();
        DeepLinkHandler.handleDeepLinkSimple(home, Uri.parse("https://www.bookingsite.example/menu-account-page"));
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        account.findViewById(R.id.account_profile).performClick();
        DesignAccountDetailActivity profile = Robolectric.buildActivity(DesignAccountDetailActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        RecyclerView list = profile.findViewById(R.id.profile_list);
        ApiStandInRule.await(() -> list.getChildCount() > 1);
        return profile;
    }

    /** The value of the edit list's row at the position. */
    private static EditText field(DesignAccountDetailActivity profile, int position) {
        RecyclerView list = profile.findViewById(R.id.profile_list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.field_value);
    }

    @Test
    public void theNewDesignsEditListShowsTheUserAndSavesAnEdit() throws Exception {
        DesignAccountDetailActivity profile = openDesignProfile();
        assertEquals("Asha Rao", field(profile, 0).getText().toString());
        assertEquals("asha.rao@example.com", field(profile, 1).getText().toString());

        field(profile, 0).setText("Asha Devi Rao");
        field(profile, 1).setText("asha.devi@example.com");
        profile.findViewById(R.id.profile_save).performClick();
        ApiStandInRule.await(() -> "asha.devi@example.com".equals(SessionManager.getInstance().getUser().email));
        assertEquals("Asha Devi Rao", SessionManager.getInstance().getUser().getFullName());
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNewDesignRefusesAnInvalidEmail() throws Exception {
        DesignAccountDetailActivity profile = openDesignProfile();
        field(profile, 1).setText("asha.devi@");
        profile.findViewById(R.id.profile_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("asha.rao@example.com", SessionManager.getInstance().getUser().email);
        assertEquals("Please enter a correct email address", ShadowToast.getTextOfLatestToast());
    }

    /** The "Verify" action of the edit list's row at the position. */
    private static TextView action(DesignAccountDetailActivity profile, int position) {
        RecyclerView list = profile.findViewById(R.id.profile_list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.field_action);
    }

    /** Verify on the phone's row opens its OTP sheet with a code sent to the phone, and enters the code given. */
    private void verifyPhone(DesignAccountDetailActivity profile, boolean rightCode) throws Exception {
        assertEquals("Verify", action(profile, 2).getText().toString());
        action(profile, 2).performClick();
        ApiStandInRule.await(() -> profile.getSupportFragmentManager().findFragmentByTag("otp_sheet") != null);
        String otp = api.server.otpSentTo("+91", "9876543210");
        OTPBottomSheet sheet = (OTPBottomSheet) profile.getSupportFragmentManager().findFragmentByTag("otp_sheet");
        ((EditText) sheet.requireView().findViewById(R.id.otpVerificationPin))
                .setText(rightCode ? otp : String.format("%04d", (Integer.parseInt(otp) + 1) % 10000));
    }

    @Test
    public void theNewDesignVerifiesThePhoneByItsOtp() throws Exception {
        DesignAccountDetailActivity profile = openDesignProfile();
        verifyPhone(profile, true);
        ApiStandInRule.await(() -> "Verified".equals(action(profile, 2).getText().toString()));
        assertFalse(action(profile, 2).isEnabled());
        assertTrue(SessionManager.getInstance().getUser().phoneVerified);
    }

    @Test
    public void theNewDesignRefusesAWrongPhoneOtp() throws Exception {
        DesignAccountDetailActivity profile = openDesignProfile();
        verifyPhone(profile, false);
        ApiStandInRule.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Verify", action(profile, 2).getText().toString());
        assertFalse(SessionManager.getInstance().getUser().phoneVerified);
    }

    /**
     * Verify on the email's row opens the sign-in screen's profile check, whose email sheet's Google
     * button opens Google's page, signed in there with the email given; the check's answer goes back
     * to the profile.
     */
    private AuthActivityV2 verifyEmail(DesignAccountDetailActivity profile, String googleEmail) throws Exception {
        assertEquals("Verify", action(profile, 1).getText().toString());
        action(profile, 1).performClick();
        ApiStandInRule.await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent check = shadowOf(profile).getNextStartedActivity();
        AuthActivityV2 screen = Robolectric.buildActivity(AuthActivityV2.class, check).setup().get();
        // the email sheet, which a loader shown after it may follow as the latest dialog
        View[] google = new View[1];
        ApiStandInRule.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.google_button) != null) {
                    google[0] = dialog.findViewById(R.id.google_button);
                }
            }
            return google[0] != null;
        });
        google[0].findViewById(R.id.buttonContainer).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertTrue(web.getStringExtra("url_string").contains("/auth/google?"));
        AuthWebViewActivity page = Robolectric.buildActivity(AuthWebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                api.server.signInAtGoogle(Uri.parse(web.getStringExtra("url_string")).getQueryParameter("state"), googleEmail));
        shadowOf(screen).receiveResult(web, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        ApiStandInRule.await(screen::isFinishing);
        shadowOf(profile).receiveResult(check, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void theNewDesignVerifiesTheEmailByAGoogleSignInWithIt() throws Exception {
        DesignAccountDetailActivity profile = openDesignProfile();
        verifyEmail(profile, "asha.rao@example.com");
        ApiStandInRule.await(() -> "Verified".equals(action(profile, 1).getText().toString()));
        assertTrue(SessionManager.getInstance().getUser().emailVerified);
    }

    @Test
    public void theNewDesignRefusesAGoogleSignInWithAnotherEmail() throws Exception {
        DesignAccountDetailActivity profile = openDesignProfile();
        AuthActivityV2 screen = verifyEmail(profile, "budi@example.com");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("This sign-in is not of the email to verify", ShadowToast.getTextOfLatestToast());
        assertEquals("Verify", action(profile, 1).getText().toString());
        assertFalse(SessionManager.getInstance().getUser().emailVerified);
    }

    @Test
    public void theNewDesignLogsOutAndStartsTheAppAgain() throws Exception {
        DesignAccountDetailActivity profile = openDesignProfile();
        profile.findViewById(R.id.profile_logout).performClick();
        ApiStandInRule.await(() -> !SessionManager.getInstance().isSignedIn());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (restart != null && !LauncherActivity.class.getName().equals(restart.getComponent().getClassName())) {
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("logging out starts the app again", restart);
    }

    /** The developer options' APIs tab of the activity, on its page. */
    private static View apisTab(DevOptionsActivity screen) throws Exception {
        TabLayout tabs = screen.findViewById(R.id.dev_options_tabs);
        assertEquals("APIs", tabs.getTabAt(3).getText().toString());
        ((ViewPager) screen.findViewById(R.id.dev_options_pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DevOptionsApisFragment) {
                tab = fragment.getView();
            }
        }
        RecyclerView list = tab.findViewById(R.id.developer_options_apis_list_view);
        ApiStandInRule.await(() -> list.getChildCount() > 0);
        return tab;
    }

    @Test
    public void developerOptionsListTheApiEndpointAndSaveAValidOverride() throws Exception {
        AccountDetailActivity profile = openProfile();
        profile.findViewById(R.id.profile_dev_options).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        View tab = apisTab(Robolectric.buildActivity(DevOptionsActivity.class, next).setup().get());
        EditText baseUrl = tab.findViewById(R.id.dev_api_base_url);
        assertEquals("api", ((TextView) tab.findViewById(R.id.dev_api_key)).getText().toString());
        assertEquals(ApiEndpoints.getBaseUrl(), baseUrl.getText().toString());
        assertEquals("/api/v2/", ((TextView) tab.findViewById(R.id.dev_api_path)).getText().toString());

        baseUrl.setText("staging host");
        tab.findViewById(R.id.apply_tv).performClick();
        assertEquals("Invalid entries found!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) tab.findViewById(R.id.dev_api_base_url)).setText("https://staging.bookingsite.example");
        tab.findViewById(R.id.submit_tv).performClick();
        ApiStandInRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the app's requests now go to the saved host
        assertEquals("https://staging.bookingsite.example", ApiEndpoints.getBaseUrl());
        View reopened = apisTab(Robolectric.buildActivity(DevOptionsActivity.class, next).setup().get());
        assertEquals("https://staging.bookingsite.example",
                ((TextView) reopened.findViewById(R.id.dev_api_base_url)).getText().toString());
    }

    @Test
    public void developerOptionsIdsTabSavesAGeneratedDeviceIdOnly() throws Exception {
        AccountDetailActivity profile = openProfile();
        profile.findViewById(R.id.profile_dev_options).performClick();
        DevOptionsActivity screen = Robolectric.buildActivity(DevOptionsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ((ViewPager) screen.findViewById(R.id.dev_options_pager)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DevOptionsIdsFragment) {
                tab = fragment.getView();
            }
        }
        EditText deviceId = tab.findViewById(R.id.device_id_input);
        assertEquals(String.valueOf(AdvertisingIds.getDeviceId()), String.valueOf(deviceId.getHint()));

        tab.findViewById(R.id.save_tv).performClick();
        assertEquals("No changes were made!", ShadowToast.getTextOfLatestToast());

        tab.findViewById(R.id.generate_device_id).performClick();
        String generated = deviceId.getHint().toString();
        assertNotEquals(String.valueOf(AdvertisingIds.getDeviceId()), generated);
        tab.findViewById(R.id.save_tv).performClick();
        assertEquals(generated, AdvertisingIds.getDeviceId());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
