/*
 * Drives the account screen. Clicks from the activity become navigator calls plus tracking, and a
 * MyAccountUiState is built from global config and the wizard profile, then posted through
 * stateObservable for the activity to render. start tracks the screen and refreshes the state, and
 * stop stops the interactor. Logout runs in stages: onLogoutClicked flags the state so the
 * activity shows a confirm dialog. onLogoutConfirmed then fires analytics on a background thread
 * and sends a sign-out request through the interactor, whose callbacks either clear local data or
 * force a logout. Sharing uses cached referral messages, fetching them first when none are cached
 * and falling back to built-in strings.
 */
package com.lormevan.consumer.homeyou.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.model.SignOutRequestModel;
import com.lormevan.consumer.api.model.ImMessage;
import com.lormevan.consumer.api.model.LogoutResponse;
import com.lormevan.consumer.api.model.ReferralData;
import com.lormevan.consumer.api.model.ReferralMessages;
import com.lormevan.consumer.api.model.ReferralResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.ShareMessage;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import java.util.Map;

import unnamed.BackgroundExecutor;
import unnamed.VersionConfigManager;
import unnamed.AdvertisingIds;
import unnamed.AppConfigHolder;
import unnamed.Analytics;
import unnamed.BaseGaTracker;
import unnamed.DateUtils;
import unnamed.DeviceIdProvider;
import unnamed.EventLiveData;
import unnamed.LocationManager;
import unnamed.ResourceUtils;
import unnamed.SessionManager;
import unnamed.LogoutHelper;
import unnamed.WizardInfo;
import unnamed.ReferralCallback;
import unnamed.AppDataRefresher;
import unnamed.MyAccountInteractor;
import unnamed.MyAccountNavigator;
import unnamed.MyAccountUiState;
import unnamed.MyAccountTracker;
import unnamed.AppPreferences;
import unnamed.ShareAppTracker;
import unnamed.WizardProfile;
import unnamed.EventLogger;

public class MyAccountPresenter extends BasePresenter implements MyAccountInteractor.LogoutListener {

    /**
     * Also used as the value of the cd130 dimension in analyticsDimensions.
     */
    public final String screenTag = "MyAccount";
    public MyAccountNavigator view;
    public MyAccountUiState uiState;
    public MyAccountInteractor interactor;
    public final GaDimensionMap analyticsDimensions;
    public MyAccountTracker tracker;

    /**
     * publishState posts uiState here, and the activity's renderState draws every value it
     * receives.
     */
    public final EventLiveData<MyAccountUiState> stateObservable = new EventLiveData<>();

    /**
     * This controls toggle between invite and earn OR share app
     */
    public boolean inviteEarnMode;

    public MyAccountPresenter(MyAccountNavigator view, MyAccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        this.uiState = new MyAccountUiState();
        this.analyticsDimensions = new GaDimensionMap().putNonNull("cd130", screenTag);
        this.tracker = new MyAccountTracker();
    }

    @Override
    public void start() {
        super.start();
        tracker.trackScreenOpened();
        // The activity calls start on every onStart and after a login broadcast, so config and
        // wizard data are re-read each time.
        refreshState();
    }

    @Override
    public void stop() {
        super.stop();
        interactor.stop();
    }

    public void onListPropertyClicked() {
        view.openListProperty();
        tracker.trackItemClicked("List Your Property");
    }

    public void onPrivacyPolicyClicked() {
        view.openPrivacyPolicy();
        tracker.trackItemClicked("Privacy Policy");
    }

    public void onGlobalAssistClicked() {
        view.openGlobalAssist();
        tracker.trackItemClicked("Global Assist");
    }

    public void onPaymentOptionsClicked() {
        view.openPaymentOptions();
        tracker.trackItemClicked("Payment Options");
    }

    public void onWizardCardClicked() {
        view.openWizardPage();
        tracker.trackWizardCardClicked(WizardProfile.getInstance().getValidUntil());
    }

    public void onProfileClicked() {
        view.openProfile();
        tracker.trackItemClicked("My Account");
    }

    public void onInviteClicked() {
        // Guards against a missing view; the click is then dropped without tracking.
        if (view == null) {
            return;
        }

        if (inviteEarnMode) {
            view.openInviteAndEarn();
            tracker.trackItemClicked("Invite & Earn");
        } else {
            // With no cached referral response, the data is fetched first; fetchReferralData's
            // callbacks end in showShareApp on both success and failure.
            if (AppPreferences.getReferralResponse() == null) {
                fetchReferralData();
            } else {
                showShareApp();
            }
            tracker.trackItemClicked("Share App");
        }
        // Sent in both modes, after the mode-specific item event.
        tracker.trackEvent("invite_friends_clicked");
    }

    public void onLogoutClicked() {
        // While this stays true, every published state makes renderState show the dialog again, so
        // the dismiss and response paths reset it.
        uiState.logoutRequested = true;
        publishState();
    }

    public void onLogoutDismissed() {
        // No publish here; clearing the flag only keeps the next published state from reopening
        // the dialog.
        uiState.logoutRequested = false;
    }

    public void onLogoutConfirmed() {
        // Analytics runs off the calling thread and does not hold up the sign-out request that
        // follows.
        BackgroundExecutor.getInstance().execute(() -> trackLogoutEvents());

        view.showLogoutProgress();

        SignOutRequestModel signOutRequest = buildSignOutRequest();
        interactor.signOut(signOutRequest, this);
    }

    @Override
    public void onLogoutResponse(LogoutResponse response) {
        if (uiState != null) {
            uiState.logoutRequested = false;
        }
        view.hideLogoutProgress();
        // A null response takes the forced local logout path instead of the normal clear.
        if (response == null) {
            LogoutHelper.forceLogout();
        } else {
            handleLogoutSuccess();
        }
    }

    @Override
    public void onLogoutError(int code, ServerErrorModel error) {
        // Only code 1 forces a local logout; for other codes the progress is hidden and the
        // session is left as it was.
        if (code == 1) {
            LogoutHelper.forceLogout();
        }
        view.hideLogoutProgress();
    }

    public void onRenewClicked() {
        tracker.trackRenewClicked();
        // uiState.wizard is null when wizard is unavailable, but the renew button only gets its
        // click listener on the member card, which is built from a non-null wizard.
        view.showRenewDialog(uiState.wizard.renewInfo);
    }

    public void onChatClicked() {
        if (view != null) {
            view.openChat();
        }
        tracker.trackItemClicked("Chat With Us");
        tracker.trackEvent("chat_with_us_clicked");
    }

    public void onOptInClicked() {
        tracker.trackItemClicked("Opt In");
    }

    public final void handleLogoutSuccess() {

        new LogoutHelper().clear();

        view.onLoggedOut();
    }

    public final void refreshState() {
        uiState.chatEnabled = AppConfigHolder.getInstance().isChatEnabled();

        // hasLogin holds the config's share-app-mode flag.
        boolean hasLogin = AppConfigHolder.getInstance().isShareAppMode();

        // True whenever inviteEarnMode equals hasLogin, meaning the current mode disagrees with
        // config. Example: on the first call both are false, so shareAppMode becomes false, the
        // title is flagged to change and inviteEarnMode becomes true. When they already disagree,
        // referTitleChanged keeps whatever value it had.
        if ((hasLogin && inviteEarnMode) || (!hasLogin && !inviteEarnMode)) {
            uiState.shareAppMode = hasLogin;
            uiState.referTitleChanged = true;

            inviteEarnMode = !hasLogin;
        }

        boolean isOptIn = VersionConfigManager.getInstance().canOpenWizardPage();

        // With wizard left null, renderState shows no wizard card at all.
        if (!isOptIn || SessionManager.getInstance().isWizardRestricted()) {

            uiState.wizard = null;

        } else {

            uiState.wizard = new WizardInfo();

            WizardProfile profile = WizardProfile.getInstance();
            uiState.wizard.status = profile.getStatus();
            // Renewal is offered only when the profile is renewable and renewal is not blocked.
            uiState.wizard.canRenew = profile.isRenewable() && !profile.isRenewBlocked();
            uiState.wizard.renewMessage = profile.getRenewMessage();
            uiState.wizard.renewButtonText = profile.getRenewButtonText();
            uiState.wizard.renewInfo = profile.getRenewInfo();
            uiState.wizard.planDetails = profile.getPlanDetails();
            uiState.wizard.planType = profile.getPlanType();
            uiState.wizard.planCode = profile.getPlanCode();

            String validUntil = profile.getValidUntil();
            // Reformats the profile's "E MMM dd HH:mm:ss z yyyy" text into day, short month, comma
            // and year for display.
            uiState.wizard.validUntil = DateUtils.convertFormat(validUntil, "E MMM dd HH:mm:ss z yyyy", "dd MMM, yyyy");
            uiState.wizard.planName = profile.getPlanName();


            // Tracking gets the raw, unconverted validUntil string.
            tracker.trackWizardCardShown(validUntil);
        }

        // Published in both branches, so each refresh reaches the activity.
        publishState();
    }

    public final void showShareApp() {
        String emailText = null;
        String emailSub = null;
        String imText = null;

        ReferralResponse referralResponse = AppPreferences.getReferralResponse();
        ReferralData referralData;
        ReferralMessages referralMessages;
        // Each level of the cached response may be null; a null at any level leaves all three
        // texts null.
        if (referralResponse != null && (referralData = referralResponse.referralData) != null
                && (referralMessages = referralData.inviteMessages) != null) {
            ShareMessage emailMessage = referralMessages.emailMessage;
            if (emailMessage != null) {
                emailText = emailMessage.description;
                emailSub = emailMessage.title;
            }
            ImMessage imMessage = referralMessages.imMessage;
            if (imMessage != null) {
                imText = imMessage.message;
            }
        }

        // The fallback is all-or-nothing, so email subject, email body and IM text never mix
        // server and built-in sources.
        if (emailText == null || imText == null || emailSub == null) { // if any is invalid, assign all default values.
            emailText = ResourceUtils.getFormattedString(R.string.share_app_email_msg,
                    "https://play.google.com/store/apps/details?id=com.example.hotelapp");

            emailSub = ResourceUtils.getString(R.string.share_app_email_title);

            imText = ResourceUtils.getFormattedString(R.string.share_app_im_msg,
                    "https://play.google.com/store/apps/details?id=com.example.hotelapp");
        }

        view.shareApp(emailSub, emailText, imText);
        ShareAppTracker.trackShare();
    }

    public final void fetchReferralData() {
        // The progress dialog cannot be cancelled, so the user waits until either callback hides
        // it.
        view.showProgressDialog();
        view.setProgressCancelable(false);
        ReferralCallback callback = new ReferralCallback() {
            @Override
            public void onSuccess(ReferralResponse responseObject, boolean isCached) {
                // Saved before refreshShareMessage so that showShareApp reads the fresh response.
                AppPreferences.saveReferralResponse(responseObject);
                refreshShareMessage();
                getView().hideProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, ServerErrorModel errorModel, Map<String, Object> extras) {
                // On failure, showShareApp still runs, using any previously cached response or the
                // built-in defaults.
                refreshShareMessage();
                getView().hideProgressDialog();
            }
        };
        interactor.fetchReferralData(callback);
    }

    public final void publishState() {
        stateObservable.post(uiState);
    }

    /**
     * Fetches fresh app data on background thread
     */
    public final void refreshAppData() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppDataRefresher.INSTANCE.refresh();
            }
        });
    }

    /**
     * Runs on the background executor from onLogoutConfirmed; refreshAppData queues a further
     * background task of its own.
     */
    private void trackLogoutEvents() {
        sendSignOutAnalyticsData();
        logSignOutEvent();
        refreshAppData();
        tracker.trackSignOut();
    }

    public final void sendSignOutAnalyticsData() {
        OyoJSONObject oyoJSONObject = new OyoJSONObject();
        // Age comes from the session birth date and gender is mapped by EventLogger; the event is
        // flushed right after logging.
        oyoJSONObject.put("age", DateUtils.getAge(SessionManager.getInstance().getBirthDate()));
        oyoJSONObject.put("gender", EventLogger.INSTANCE.mapGender(SessionManager.getInstance().getGender()));
        EventLogger.INSTANCE.logEvent("sign_out", oyoJSONObject, true);
        EventLogger.INSTANCE.flush();
    }

    public final SignOutRequestModel buildSignOutRequest() {
        // Latitude and longitude stay 0 when no last location is known.
        double latitude = 0;
        double longitude = 0;
        LocationData locationData = LocationManager.getLastLocation();
        if (locationData != null) {
            latitude = locationData.getLatitude();
            longitude = locationData.getLongitude();
        }
        // Sent as the decimal text of the stored checksum.
        String checkSum = String.valueOf(AppPreferences.getChecksum());
        SignOutRequestModel model = new SignOutRequestModel(AdvertisingIds.getAdvertisingId(),
                latitude, longitude, DeviceIdProvider.getDeviceId(), true, checkSum);
        return model;
    }

    /**
     * The referral callbacks read the view through this at callback time, not at creation.
     */
    private MyAccountNavigator getView() {
        return view;
    }

    private void refreshShareMessage() {
        showShareApp();
    }


    public final void logSignOutEvent() {
        Analytics.getInstance().logEvent("sign_out", null);
        new BaseGaTracker().sendFirebaseEventsToAnalytics("sign_out", null);
    }
}
