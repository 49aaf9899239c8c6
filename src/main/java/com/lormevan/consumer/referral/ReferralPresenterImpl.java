/*
 * Presenter for the referral screen that turns user actions into calls on the ReferralNavigator
 * view and records analytics for them. Construction logs the page open and the screen with
 * ExperimentManager; afterwards FAQ, referral, share and URL clicks go to the view, and activity
 * results pass straight through. register hands the view an AuthCallback that opens the referral
 * page on login success and shows an error on failure, while stop clears it, so a later register
 * passes null.
 */
package com.lormevan.consumer.referral;

import android.content.Intent;
import android.webkit.URLUtil;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

import unnamed.AnalyticsTracker;
import unnamed.AuthCallback;
import unnamed.ExperimentManager;
import unnamed.ReferralCallbacks;
import unnamed.ReferralContract.ReferralNavigator;
import unnamed.ReferralPresenter;
import unnamed.ScreenTracker;
import unnamed.StringUtils;

public class ReferralPresenterImpl extends BasePresenter implements ReferralPresenter, ReferralCallbacks {

    public ReferralNavigator view;
    public final String screenName;
    public final ScreenTracker analytics;

    public ReferralPresenterImpl(ReferralNavigator view, String screenName, boolean isReferralOfReferral) {
        this.view = view;
        analytics = new ScreenTracker();
        // Must be assigned before the tracking call below, because getScreenName feeds it into the
        // cd130 dimension.
        this.screenName = screenName;
        // The event label is set only for the referral-of-referral variant; otherwise it is null.
        AnalyticsTracker.trackEvent("Referral Activity", "Page Open",
                isReferralOfReferral ? "Referral of Referral page" : null,
                new GaDimensionMap().putNonNull("cd130", getScreenName()));
        ExperimentManager.getInstance().logScreen("refer_and_earn_page");
    }

    @Override
    public void onResume() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        super.stop();
        callback = null;
    }

    @Override
    public void onFaqSelected(FaqVm faqVm) {
        view.openFaq(faqVm);
        analytics.track();
    }

    public String getScreenName() {
        return screenName;
    }

    @Override
    public void onReferralClicked() {
        view.showReferralPage();
        analytics.track();
    }

    @Override
    public void onUrlClicked(String url) {
        // Null, empty and invalid URLs are dropped without feedback; only a URL passing both
        // checks reaches the view, together with this presenter.
        if (!StringUtils.isNullOrEmpty(url) && URLUtil.isValidUrl(url)) {
            view.openUrl(url, this);
        }
    }

    @Override
    public void onShareClicked() {
        view.share();
        analytics.trackScreen(getScreenName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        view.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void register() {
        view.setActionListener(callback);
    }

    public AuthCallback callback = new AuthCallback() {
        @Override
        public void onLoginSuccess(User user) {
            view.showReferralPage();
        }

        @Override
        public void onLoginFailure(String message) {
            view.showLoginError();
        }

        @Override
        public void onLoginCancelled() {
        }
    };

}
