/*
 * Coordinates the wallet page by holding the wallet and referral data and publishing WalletState
 * objects through an EventLiveData for the fragment to render. initWallet seeds both values from
 * the launch intent and stored preferences, and start then asks OyoMoneyApi only for whatever is
 * still null. Share text from the referral response is copied into three fields by
 * extractShareMessages. The pendingShare flag links a share click made before referral data exists
 * to the later referral callback, which closes the progress dialog and opens the share dialog.
 */
package com.lormevan.consumer.oyomoney;

import com.lormevan.consumer.api.model.ReferralMessages;
import com.lormevan.consumer.api.model.ReferralResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import unnamed.AnalyticsTracker;
import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import unnamed.EventLiveData;
import unnamed.OyoMoneyNavigator;
import unnamed.OyoMoneyView;
import unnamed.AppPreferences;
import unnamed.StringUtils;
import unnamed.WalletState;

/**
 * Presenter for the Oyo Money wallet page.
 */

public class OyoMoneyPresenter extends BasePresenter implements OyoMoneyApi.Listener {

    private final String screenTitle = "Oyo Money";
    private OyoMoneyApi api;
    private WalletInfo walletInfo;
    private OyoMoneyView view;
    private OyoMoneyNavigator navigator;
    private ReferralResponse referralResponse;
    private String emailTitle;
    private String emailDescription;
    private String imMessageText;
    /**
     * Set only when a share click had to fetch referral data first; cleared by the referral
     * success callback or by the referral branch of onError.
     */
    private boolean pendingShare;
    private EventLiveData<WalletState> walletState = new EventLiveData<>();

    public OyoMoneyPresenter(OyoMoneyView view, OyoMoneyNavigator navigator, OyoMoneyApi api) {
        this.view = view;
        this.api = api;
        this.navigator = navigator;
    }

    private String getScreenName() {
        return "Oyo Money";
    }

    @Override
    public void onError(int apiCode, ServerErrorModel error) {
        // Wallet failures (code 1000) reach the page. Referral failures arrive as 1001 and
        // close the progress dialog of a pending share.
        if (1001 == apiCode && pendingShare) {
            pendingShare = false;
            navigator.hideProgress();
            AppUtils.showMessage(error.message, null);
        }
        if (1000 == apiCode) {
            AppUtils.showMessage(error.message, null);
            // Normalised so the emitted state carries either a non-empty message or null.
            if(StringUtils.isEmpty(error.message))  error.message = null;
            WalletState walletState = new WalletState();
            walletState.hasError = true;
            walletState.errorMessage = error.message;
            getWalletState().emit(walletState);
        }
    }

    @Override
    public void onReferralLoaded(ReferralResponse response) {
        referralResponse = response;
        // Stored so that a later initWallet reads it back and start can skip the referral fetch.
        AppPreferences.saveReferralResponse(response);
        extractShareMessages();
        // Only a share click made while referral data was missing sets this flag; a load triggered
        // by start just refreshes the share text.
        if (pendingShare) {
            navigator.hideProgress();
            navigator.openShareDialog(emailTitle, emailDescription, imMessageText);
            pendingShare = false;
        }
    }

    @Override
    public void onWalletLoaded(WalletInfo result) {
        // A null wallet goes to the view's error handler and no state is emitted.
        if (result == null) {
            view.showError();
            return;
        }
        walletInfo = result;
        getWalletState().emit(buildWalletState());
        extractShareMessages();
        trackPageOpen();
    }

    private WalletState buildWalletState() {
        WalletState state = new WalletState();
        state.walletInfo = walletInfo;
        // The balance line is built only for a positive referral amount; for example symbol "$"
        // and amount 50 give "$ 50", while 0 leaves balanceText null and the fragment hides the
        // sign-up card.
        if(AppConfigHolder.getInstance().getReferralAmount() > 0) {
            state.balanceText = walletInfo.getCurrencySymbol() + " " + AppConfigHolder.getInstance().getReferralAmount();
        }
        return state;
    }

    public void onFaqClicked() {
        // Reads the link from walletInfo, so a wallet must already be set; the fragment shows the
        // FAQ link only when this CTA has a title and a URL.
        navigator.openUrl(walletInfo.getFaqCta().getActionUrl());
        AnalyticsTracker.trackEvent("Oyo Money Page", "FAQ link clicked");
    }

    public void onReferAndEarnClicked() {
        navigator.openReferAndEarn();
        AnalyticsTracker.trackEventWithLabel("Oyo Money Page", "Refer & Earn Card Clicked",
                null, new GaDimensionMap().putNonNull("cd130", getScreenName()));
    }

    public void onShareClicked() {
        if (referralResponse == null) {
            navigator.showProgress();
            navigator.setCancelable(false);
            // Reached only when no referral data is held; pendingShare tells onReferralLoaded or
            // onError to close the progress shown here.
            api.fetchReferral(this);
            pendingShare = true;
        } else {
            // These fields were filled by extractShareMessages when referralResponse was set, and
            // stay null if the response carried no messages.
            navigator.openShareDialog(emailTitle, emailDescription, imMessageText);
        }
        AnalyticsTracker.trackEventWithLabel("Oyo Money Page", "Share your code clicked", "New",
                new GaDimensionMap().putNonNull("cd130", getScreenName()));
    }

    private void trackPageOpen() {
        AnalyticsTracker.trackEvent("Oyo Money Page", "Page Open");
    }

    public void initWallet(WalletInfo wallet) {
        walletInfo = wallet;
        referralResponse = AppPreferences.getReferralResponse();
        extractShareMessages();
    }

    private void extractShareMessages() {
        ReferralResponse referralResponse = this.referralResponse;
        // Each message part is copied only when present, so a missing email or IM part leaves its
        // fields at their previous values.
        if (referralResponse != null && referralResponse.referralData.inviteMessages != null) {
            ReferralMessages inviteMessages = referralResponse.referralData.inviteMessages;
            if (inviteMessages.emailMessage != null) {
                emailTitle = inviteMessages.emailMessage.title;
                emailDescription = inviteMessages.emailMessage.description;
            }
            if (inviteMessages.imMessage != null) {
                imMessageText = inviteMessages.imMessage.message;
            }
        }
    }

    public EventLiveData<WalletState> getWalletState() {
        return walletState;
    }

    @Override
    public void start() {
        // A wallet passed in through initWallet is rendered at once without a network call;
        // otherwise the state comes from onWalletLoaded.
        if (walletInfo == null) {
            api.fetchWallet(this);
        } else {
            getWalletState().emit(buildWalletState());
            trackPageOpen();
        }
        if (referralResponse == null) {
            api.fetchReferral(this);
        }
    }

    public void onReferralConditionsClicked() {
        navigator.openReferralConditions();
    }

    @Override
    public void stop() {
        super.stop();
        api.stop();
    }
}
