/*
 * Drives a shake-to-win contest screen by loading a widget list and footer, sending a shake or
 * button press to the interactor, and showing a reward or no-reward dialog with the result.
 * Network calls run through BackgroundExecutor in the background, and every view update is posted
 * back to the main thread. start() shows the loading state and fetches widgets. Each reward result
 * triggers a widget reload so the list reflects the new reward. Shared state such as contestName,
 * rewardsGridIndex, widgetsLoaded and footerEnabled is kept on the presenter, and contestName must
 * be set before start() because every fetch and tracking call reads it.
 */
package com.lormevan.consumer.shakeandwin.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.widgets.model.SpaceWidgetConfig;
import com.lormevan.consumer.shakeandwin.model.FullImageHeightRatioModel;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;
import com.lormevan.consumer.shakeandwin.model.ShakeAndWinWidgetsResponse;
import com.lormevan.consumer.shakeandwin.model.ShakeWinNoRewardModel;
import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinRewardWidgetConfig;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

import java.util.List;

import unnamed.BackgroundExecutor;
import unnamed.Logger;
import unnamed.NoRewardDialog;
import unnamed.ReferralCallbacks;
import unnamed.RewardDetailsDialog;
import unnamed.ShakeAndWinActivityView;
import unnamed.ShakeAndWinInteractor;
import unnamed.ShakeAndWinPresenterContract;
import unnamed.ShakeAndWinTracker;
import unnamed.ShakeAndWinWidgetListener;
import unnamed.ShakeAndWinWidgetMapper;
import unnamed.ShakeAndWinWidgetsView;
import unnamed.StringUtils;

public class ShakeAndWinPresenter extends BasePresenter implements ShakeAndWinPresenterContract,
        ShakeAndWinInteractor.Callback, ReferralCallbacks {

    /**
     * Created in the constructor rather than injected, so every presenter owns its own tracker and
     * mapper.
     */
    public final ShakeAndWinTracker tracker;
    public final ShakeAndWinWidgetsView widgetView;
    public final ShakeAndWinActivityView activityView;
    public final ShakeAndWinInteractor interactor;
    public final ShakeAndWinWidgetMapper widgetMapper;

    /**
     * Keys every interactor fetch and tracking event; it is null until setContestName runs.
     */
    public String contestName;
    public String source;
    /**
     * Position of the first rewards grid in the displayed list, counting the leading spacer; it
     * stays -1 until a list containing that grid is shown.
     */
    public int rewardsGridIndex = -1;
    /**
     * Becomes true after the first successful widget display and is never reset, so later errors
     * keep the screen open.
     */
    public boolean widgetsLoaded;
    /**
     * True only when the footer is single-line and its config reports enabled;
     * updateFooterVisibility reads it.
     */
    public boolean footerEnabled;

    /**
     * Passed to the widget mapper so that clicks inside mapped widgets and the footer report back
     * here, tagged with contestName.
     */
    public ShakeAndWinWidgetListener widgetListener = new ShakeAndWinWidgetListener() {
        @Override
        public void onPrizeItemClick(int position, String prizeId) {
            tracker.trackPrizeItemClick(contestName, position, prizeId);
        }

        @Override
        public void onDeeplinkClick(String deeplink, String type) {
            tracker.trackDeeplinkClick(contestName, type, deeplink);
        }

        @Override
        public void onRewardClick(ShakeWinRewardModel rewardModel) {
            tracker.trackRewardClick(contestName, rewardModel);
            showRewardDialog(rewardModel);
        }

        @Override
        public void onCtaClick() {
            tracker.trackCtaClick(contestName);
        }

        @Override
        public void onPrizeClick(ShakeWinPrizesWidgetConfig config, String prizeId, String type) {
            // Indexes the widget's data list with the numeric value of type and casts that entry
            // to read its deeplink.
            String deeplink = ((FullImageHeightRatioModel) config.getData().get(Integer.parseInt(type)))
                    .getDeeplinkUrl();
            // Like the other tracking calls, this one passes contestName.
            tracker.trackDeeplinkClick(contestName, type, deeplink);
        }

        @Override
        public void onRewardWidgetUpdated(final ShakeWinRewardWidgetConfig config) {
            // The listener can be called off the main thread, so the widget update is posted there
            // before it touches the view.
            BackgroundExecutor.getInstance().executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    handleRewardWidget(config);
                }
            });
        }

        @Override
        public void onError() {
            activityView.showToast(R.string.error_occurred);
        }
    };

    public ShakeAndWinPresenter(ShakeAndWinWidgetsView widgetView, ShakeAndWinActivityView activityView,
                                ShakeAndWinInteractor interactor) {
        this.widgetView = widgetView;
        this.activityView = activityView;
        this.interactor = interactor;
        this.tracker = new ShakeAndWinTracker();
        this.widgetMapper = new ShakeAndWinWidgetMapper();
    }

    @Override
    public void setContestName(String name) {
        this.contestName = name;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void onContestNameMissing() {
        // The screen cannot work without a contest, so the user sees a generic error, the screen
        // closes, and the cause is logged as a non-fatal exception.
        activityView.showToast(R.string.error_occurred);
        activityView.finishScreen();
        Logger.logException(new IllegalArgumentException("contestName empty in intent data for ShakeAndWinActivity"));
    }

    @Override
    public void onInfoClick() {
        activityView.showContestInfo(contestName, this);
    }

    @Override
    public void onMyRewardsClick() {
        activityView.openMyRewards(contestName);
    }

    @Override
    public void onCloseClick() {
        activityView.finishScreen();
    }

    @Override
    public void onShakeButtonClick() {
        tracker.trackShakeButtonClick(contestName);
        // The action string tells the backend how the shake was triggered, "click" for the button
        // and "shake" for device motion.
        requestShakeAction("click");
    }

    @Override
    public void onDeviceShaken() {
        tracker.trackDeviceShake(contestName);
        requestShakeAction("shake");
    }

    @Override
    public void onFailure(ServerErrorModel serverErrorModel) {
        // Both interactor fetches register this presenter as their callback, so any failure
        // reported here goes through the widget error path and may close the screen.
        BackgroundExecutor.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                onWidgetsError();
            }
        });
    }

    public final void requestShakeAction(final String action) {
        // Progress is shown on the calling thread before the background fetch starts, and
        // handleRewardResult or onWidgetsError hides it.
        activityView.showProgress();
        BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
            @Override
            public void run() {
                performShakeAction(action);
            }
        });
    }

    private void performShakeAction(final String action) {
        // Runs on a background thread, and the interactor reports back through onRewardFetched or
        // onFailure.
        interactor.fetchShakeReward(contestName, action, this);
    }

    @Override
    public void onRewardFetched(final ShakeWinRewardModel rewardModel) {
        // The interactor's callback thread is not assumed, so the result is moved to the main
        // thread before any dialog is shown.
        BackgroundExecutor.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                handleReward(rewardModel);
            }
        });
    }

    private void handleReward(ShakeWinRewardModel rewardModel) {
        handleRewardResult(rewardModel);
    }

    public final void handleRewardResult(final ShakeWinRewardModel rewardModel) {
        // A result that arrives after stop() is dropped so that no dialog opens on a stopped
        // screen, and the progress indicator is also left as is.
        if (isStopped()) {
            return;
        }
        activityView.hideProgress();
        // Widgets are refetched after every shake, whatever the outcome, so reward widgets can
        // show the latest state.
        loadWidgetsAsync();
        if (rewardModel.isSuccess()) {
            activityView.showRewardDialog(toRewardDetails(rewardModel), new RewardDetailsDialog.Callback() {
                @Override
                public void onMainCtaClick() {
                    // The main CTA scrolls to the rewards grid; if no grid has been found yet, the
                    // index passed is -1.
                    widgetView.scrollToPosition(rewardsGridIndex);
                    activityView.dismissRewardDialog();
                }

                @Override
                public void onCloseClick() {
                    activityView.dismissRewardDialog();
                }

                @Override
                public void onReferralCtaClick(ReferralCtaModel referralCta) {
                    openReferralDeeplink(referralCta);
                }

                @Override
                public void onIconCtaClick(IconLabelCta cta) {
                    openCtaDeeplink(cta);
                }

                @Override
                public void onShareAppsClick(ShareAppsWidgetsConfig widgetData) {
                    openShareApps(widgetData);
                }
            }, contestName);
        } else {
            activityView.showNoRewardDialog(toNoRewardModel(rewardModel),
                    new NoRewardDialog.Callback() {
                        @Override
                        public void onMainCtaClick() {
                            widgetView.scrollToPosition(rewardsGridIndex);
                            activityView.dismissNoRewardDialog();
                        }

                        @Override
                        public void onCloseClick() {
                            activityView.dismissNoRewardDialog();
                        }
                    });
        }
    }

    /**
     * Copies only the title, background image, description and popup CTA, because the no-reward
     * dialog needs no more than these.
     */
    public final ShakeWinNoRewardModel toNoRewardModel(ShakeWinRewardModel rewardModel) {
        return new ShakeWinNoRewardModel(rewardModel.getPopupTitle(), rewardModel.getBgImgUrl(),
                rewardModel.getDescription(), rewardModel.getPopupCta());
    }

    /**
     * Used when a reward widget is tapped; unlike the post-shake dialog, its main CTA only
     * dismisses and does not scroll.
     */
    public final void showRewardDialog(ShakeWinRewardModel rewardModel) {
        if (rewardModel == null) {
            return;
        }
        activityView.showRewardDialog(toRewardDetails(rewardModel), new RewardDetailsDialog.Callback() {
            @Override
            public void onMainCtaClick() {
                activityView.dismissRewardDialog();
            }

            @Override
            public void onCloseClick() {
                activityView.dismissRewardDialog();
            }

            @Override
            public void onReferralCtaClick(ReferralCtaModel referralCta) {
                openReferralDeeplink(referralCta);
            }

            @Override
            public void onIconCtaClick(IconLabelCta cta) {
                openCtaDeeplink(cta);
            }

            @Override
            public void onShareAppsClick(ShareAppsWidgetsConfig widgetData) {
                openShareApps(widgetData);
            }
        }, contestName);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void openUrl(String url) {
        // A null or empty URL is ignored, so an empty link never reaches the deeplink handler.
        if (StringUtils.isNullOrEmpty(url)) {
            return;
        }
        activityView.openDeeplink(url);
    }

    @Override
    public void showFaq(FaqVm faqsModel) {
        activityView.showFaq(faqsModel);
    }

    private void processResponse(final ShakeAndWinWidgetsResponse response) {
        processWidgetsResponse(response);
    }

    /**
     * Runs on a background thread from onWidgetsFetched: mapping, spacer insertion and index
     * lookup happen off the main thread, and only the view update is posted to it.
     */
    public final void processWidgetsResponse(final ShakeAndWinWidgetsResponse response) {
        final List<OyoWidgetConfig> widgetConfigList = widgetMapper.mapWidgets(response.getWidgets(), widgetListener, contestName);
        addSpacers(widgetConfigList);
        // The lookup must follow addSpacers so that the index matches the displayed list. For
        // example, mapped [banner, grid] becomes [spacer, banner, grid, spacer], giving
        // rewardsGridIndex 2.
        findRewardsGridIndex(widgetConfigList);
        BackgroundExecutor.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                showWidgets(widgetConfigList, response);
            }
        });

    }

    /**
     * Mutates the given list, which must therefore be modifiable. It appends a 76dp spacer at the
     * end and then inserts a 0dp spacer at the head, both with orientation 0.
     */
    public void addSpacers(List<OyoWidgetConfig> list) {
        SpaceWidgetConfig spacer = new SpaceWidgetConfig();
        spacer.setSpaceOrientation(0);
        spacer.setSpaceInDp(76);
        list.add(spacer);

        spacer = new SpaceWidgetConfig();
        spacer.setSpaceOrientation(0);
        spacer.setSpaceInDp(0);
        list.add(0, spacer);
    }

    private void showWidgets(List<OyoWidgetConfig> widgetList, ShakeAndWinWidgetsResponse response) {
        widgetView.setWidgets(widgetList);
        bindFooter(response.getFooter());
        // The flag is set only after the list and footer are bound, so an error before this point
        // still counts as a first-load failure.
        widgetsLoaded = true;
    }

    public final void findRewardsGridIndex(List<OyoWidgetConfig> widgetList) {
        for (int i = 0; i < widgetList.size(); i++) {
            // Only the first match is taken, and if there is no match the previous value is kept
            // rather than being reset.
            if (widgetList.get(i).getType().equals("rewards_collection_grid")) {
                rewardsGridIndex = i;
                break;
            }
        }
    }

    public final void onWidgetsError() {
        activityView.hideProgress();
        widgetView.setLoading(false);
        // If widgets never loaded, the screen has nothing to show and closes; after a successful
        // load, a failed refresh leaves the existing list in place.
        if (!widgetsLoaded) {
            activityView.finishScreen();
        }
    }

    public final void loadWidgetsAsync() {
        BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
            @Override
            public void run() {
                fetchWidgets();
            }
        });
    }

    private void fetchWidgets() {
        interactor.fetchWidgets(contestName, this);
    }

    public final void bindFooter(OyoWidgetConfig footerConfig) {
        // The mapper may return null or an unrecognised type, and both cases hide the footer and
        // disable it.
        OyoWidgetConfig data = widgetMapper.mapFooter(footerConfig, widgetListener);
        if (data != null) {
            switch (data.getType()) {
                case "footer_single_line":
                    FooterSingleLineWidgetConfig config = ((FooterSingleLineWidgetConfig) data);
                    widgetView.showSingleLineFooter(config);
                    // Only the single-line footer can be enabled, because the multi-line variant
                    // and hidden footers always force footerEnabled to false.
                    footerEnabled = config.isEnabled();
                    break;
                case "footer_multi_line":
                    widgetView.showMultiLineFooter(((FooterMultiLineWidgetConfig) data));
                    footerEnabled = false;
                    break;
                default:
                    widgetView.hideFooter();
                    footerEnabled = false;
            }
        } else {
            widgetView.hideFooter();
            footerEnabled = false;
        }
        // Applied right after binding so that the new footer state takes effect without waiting
        // for resume().
        updateFooterVisibility();
    }

    /**
     * A null model yields null, and the eleven popup fields are otherwise copied in the order
     * RewardDetailsInfo's constructor takes them.
     */
    public final RewardDetailsInfo toRewardDetails(ShakeWinRewardModel rewardModel) {
        if (rewardModel == null) {
            return null;
        }
        return new RewardDetailsInfo(rewardModel.getPopupTitle(), rewardModel.getPopupDate(),
                rewardModel.getImgUrl(), rewardModel.getBgImgUrl(), rewardModel.getLabel(),
                rewardModel.getRewardValue(), rewardModel.getDescription(),
                rewardModel.getPopupCta(), rewardModel.getPopupMainCta(),
                rewardModel.getPopupSecondaryCta(), rewardModel.getPopupShareAppAction());
    }

    @Override
    public void onWidgetsFetched(final ShakeAndWinWidgetsResponse response) {
        // Responses that arrive after stop() are ignored, so neither the loading state nor the
        // list changes on a stopped screen.
        if (isStopped()) {
            return;
        }
        BackgroundExecutor.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Hiding the loading state and processing the response are separate posts, so the
                // spinner can disappear before the new list is displayed.
                hideProgress();
            }
        });
        BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
            @Override
            public void run() {
                processResponse(response);
            }
        });
    }

    private void hideProgress() {
        widgetView.setLoading(false);
    }

    @Override
    public void resume() {
        super.resume();
        // Reapplies the stored footer state when the screen returns to the foreground.
        updateFooterVisibility();
    }

    public final void updateFooterVisibility() {
        // enableFooter is used to enable the footer, whereas disabling goes through
        // setFooterEnabled(false).
        if (footerEnabled) {
            widgetView.enableFooter();
        } else {
            widgetView.setFooterEnabled(false);
        }
    }

    public final void handleRewardWidget(ShakeWinRewardWidgetConfig config) {
        // Replaces the widget in place at the position stored in the config, instead of rebuilding
        // the whole list.
        widgetView.updateWidget(config, config.getPosition());
    }

    public final void openCtaDeeplink(IconLabelCta cta) {
        // A missing CTA or empty deeplink is ignored without any feedback to the user.
        if (cta == null || StringUtils.isNullOrEmpty(cta.getDeeplink())) {
            return;
        }
        activityView.openDeeplink(cta.getDeeplink());
    }

    @Override
    public void start() {
        super.start();
        // The loading state is shown before the fetch is queued, and onWidgetsFetched or
        // onWidgetsError clears it.
        widgetView.setLoading(true);
        loadWidgetsAsync();
        // The page-open event is tracked with the source value set before start().
        tracker.trackPageOpen(contestName, source);
    }

    public final void openShareApps(ShareAppsWidgetsConfig widgetData) {
        if (widgetData == null) {
            return;
        }
        activityView.showShareApps(widgetData);
    }

    public final void openReferralDeeplink(ReferralCtaModel referralCta) {
        if (referralCta == null || StringUtils.isNullOrEmpty(referralCta.getDeepLink())) {
            return;
        }
        activityView.openDeeplink(referralCta.getDeepLink());
    }

    @Override
    public void stop() {
        super.stop();
        // Stops the interactor after the base presenter stops, so later callbacks find isStopped()
        // true, and then informs the activity.
        interactor.stop();
        activityView.onStopped();
    }

}
