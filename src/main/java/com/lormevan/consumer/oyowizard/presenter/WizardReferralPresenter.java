/*
 * Shows a referral page: start() asks the interactor for referral info and records a page-open
 * event, and the answer arrives in onReferralInfoLoaded or onError. A valid answer fills the
 * cached page response, share model and referral code. After a 400 ms delay on a Handler, that
 * response is mapped into a WizardReferralPageModel for the view. The click handlers read those
 * cached fields, so they depend on a successful load having happened first. stop() cancels the
 * interactor and drops any pending delayed render.
 */
package com.lormevan.consumer.oyowizard.presenter;

import android.os.Handler;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.oyowizard.model.ReferralBenefits;
import com.lormevan.consumer.oyowizard.model.WizardReferralPageResponse;
import com.lormevan.consumer.oyowizard.model.WizardReferralResponse;
import com.lormevan.consumer.oyowizard.model.WizardReferralShareModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.MembershipBenefitItem;
import unnamed.WizardNavigator;
import unnamed.WizardReferralPageModel;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.WizardReferralInteractor;
import unnamed.WizardReferralPresenterContract;
import unnamed.WizardReferralEventTracker;
import unnamed.WizardReferralView;

public class WizardReferralPresenter extends BasePresenter
        implements WizardReferralPresenterContract, WizardReferralInteractor.Callback {

    private WizardReferralView view;
    private WizardNavigator navigator;
    private WizardReferralEventTracker tracker;

    private WizardReferralShareModel shareModel;
    private WizardReferralPageResponse pageResponse;
    private String referralCode;

    private WizardReferralInteractor dataLoader;

    /**
     * Created lazily on the first successful load and reused after that; stop() clears its queue
     * so a delayed render does not reach the view once the presenter has stopped.
     */
    private Handler renderHandler;

    public WizardReferralPresenter(WizardReferralView view, WizardNavigator navigator) {
        this.view = view;
        this.navigator = navigator;
        this.dataLoader = new WizardReferralInteractor();
        this.tracker = new WizardReferralEventTracker();

    }

    @Override
    public void start() {
        super.start();
        // The presenter passes itself as the callback, so the result comes back through
        // onReferralInfoLoaded or onError.
        dataLoader.fetchReferralInfo(this);
        tracker.trackPageOpened();
    }

    @Override
    public void stop() {
        super.stop();
        dataLoader.stop();
        if (renderHandler != null) {
            // A null token removes every pending callback and message, including the delayed
            // render posted in onReferralInfoLoaded.
            renderHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onReferralInfoLoaded(WizardReferralResponse wizardReferralResponse) {
        // When the response or its page part is missing, the screen is closed and the cached
        // fields stay unset, so copy, share and terms handlers would see null values.
        if (wizardReferralResponse == null
                || wizardReferralResponse.wizardReferralPageResponse == null) {
            navigator.hideLoader();
            navigator.close();
            tracker.trackPageLoadFailed("Wizard referral info is null");
            return;
        }

        pageResponse = wizardReferralResponse.wizardReferralPageResponse;
        shareModel = pageResponse.getWizardReferralShareModel();
        referralCode = pageResponse.getReferralCode();

        if (renderHandler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so this callback must
            // arrive on a thread that has one.
            renderHandler = new Handler();
        }
        // The runnable reads the pageResponse field when it runs, not when it is posted, so a
        // second load within 400 ms renders only the newer data. trackPageLoaded below fires
        // before the page is actually shown.
        renderHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.showReferralPage(mapPageResponse(pageResponse));
            }
        }, 400);

        tracker.trackPageLoaded();
    }

    @Override
    public void onError(int i, ServerErrorModel serverErrorModel) {
        navigator.hideLoader();
        navigator.showErrorMessage();
        navigator.close();
    }

    @Override
    public void onCopyCodeClicked() {
        // Uses the code cached by the last successful load.
        navigator.copyReferralCode(referralCode);
        tracker.trackCodeCopied(referralCode);
    }

    @Override
    public void onShareClicked() {
        // Both branches share shareModel with the second flag true; only the third flag differs,
        // following AppUtils.alwaysTrue().
        if (AppUtils.alwaysTrue())
            navigator.shareReferral(shareModel, true, true);
        else
            navigator.shareReferral(shareModel, true, false);
        tracker.trackShareClicked("not available");
    }

    @Override
    public void onDirectShareClicked(boolean b) {
        // When the flag is false this falls back to the normal share path, which records
        // trackShareClicked instead of trackDirectShareClicked.
        if (b) {
            navigator.shareDirectly(shareModel);
            tracker.trackDirectShareClicked();
        } else
            onShareClicked();
    }

    @Override
    public void onTncClicked() {
        // A null or empty terms URL makes the click do nothing, with no tracking.
        if (!StringUtils.isEmpty(pageResponse.getTncUrl())) {
            navigator.openTncPage(pageResponse.getTncUrl());
            tracker.trackTncClicked();
        }
    }

    /**
     * Builds a fresh model on each call; the referral code comes from the cached field, not from
     * the argument. The benefits list is set only when the source list has items, in which case it
     * keeps the same order, for example three ReferralBenefits give three MembershipBenefitItems.
     */
    private WizardReferralPageModel mapPageResponse(WizardReferralPageResponse pageResponse) {
        WizardReferralPageModel model = new WizardReferralPageModel();

        model.setTitle(pageResponse.getTitle());
        model.setSubtitle(pageResponse.getSubtitle());
        model.setMembershipTitle(pageResponse.getMembershipTitle());
        model.setMembershipBenefitTitle(pageResponse.getMembershipBenefitTitle());
        model.setTncUrl(pageResponse.getTncUrl());
        model.setReferralCode(referralCode);
        model.setTncText(pageResponse.getTncText());
        model.setOtherBenefits(pageResponse.getOtherBenefits());
        model.setPrimaryShareText(pageResponse.getPrimaryShareText());
        model.setSecondaryShareText(pageResponse.getSecondaryShareText());

        List<ReferralBenefits> referralBenefits = pageResponse.getBenefits();

        if (!AppUtils.isNullOrEmpty(referralBenefits)) {
            List<MembershipBenefitItem> benefits = new ArrayList<>();

            for (int i = 0; i < referralBenefits.size(); i++) {
                ReferralBenefits referral = referralBenefits.get(i);
                MembershipBenefitItem benefit = new MembershipBenefitItem();

                benefit.setText(referral.getText());
                benefit.setBenefit(referral.getBenefit());
                benefit.setMembershipType(referral.getMembershipType());
                benefit.setMembershipTheme(referral.getMembershipTheme());
                benefits.add(benefit);
            }

            model.setBenefits(benefits);
        }

        return model;
    }
}
