/*
 * Decides what the wizard entry in the navigation drawer shows and where its actions lead. When
 * the item is clicked, a config is fetched from the item's data URL if its data source is "api"
 * and the URL is valid. Otherwise, or if that fetch fails, a config is built locally from the
 * stored subscription status, display name and validity date. The resulting wizardConfig is shown
 * in the view, or the wizard is hidden when no local config applies. The same field later supplies
 * the URLs for both action types.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationWizardConfig;

import unnamed.ActionNavigator;
import unnamed.AppPreferences;
import unnamed.DateUtils;
import unnamed.HomePageAnalytics;
import unnamed.ResourceUtils;
import unnamed.UrlUtils;
import unnamed.WizardApi;
import unnamed.WizardDrawerContract;
import unnamed.WizardDrawerView;

/**
 * @see NavigationWizardConfig
 */
public class WizardDrawerPresenter extends BasePresenter implements WizardDrawerContract {

    public WizardDrawerView view;
    public WizardApi wizardApi;
    public ActionNavigator navigator;
    public NavigationWizardConfig wizardConfig;

    public WizardDrawerPresenter(WizardDrawerView view, ActionNavigator navigator) {
        this.view = view;
        this.wizardApi = new WizardApi();
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void onItemClicked(NavigationDrawerItemConfig config) {
        // Both conditions must hold; a valid URL with any other data source still uses the local
        // config.
        if ("api".equals(config.getDataSource()) && UrlUtils.isValidUrl(config.getDataUrl())) {
            fetchWizardConfig(config.getDataUrl());
        } else {
            loadWizard();
        }
    }

    @Override
    public void onActionClicked(int actionType) {
        HomePageAnalytics analytics = new HomePageAnalytics();
        // Action 0 logs a menu click and opens the config's action URL, and action 1 logs a renew
        // tap and opens its CTA deep link. Any other value does nothing, and with no config loaded
        // an empty string is opened.
        switch (actionType) {
            case 0:
                analytics.trackMenuItemClicked("Wizard");
                navigator.openUrl(wizardConfig != null ? wizardConfig.getActionUrl() : "");
                break;
            case 1:
                analytics.trackRenewTapped();
                navigator.openUrl(wizardConfig != null ? wizardConfig.getCtaDeepLink() : "");
                break;
        }
    }

    public final void loadWizard() {
        // Replaces any previously fetched config; a status outside the three known values yields
        // null, so the wizard is hidden.
        wizardConfig = buildWizardConfig();
        if (wizardConfig != null) {
            renderWizard();
        } else {
            view.hideWizard();
        }
    }

    public final NavigationWizardConfig buildMemberConfig(String planName, String validTillDate) {
        NavigationWizardConfig wizardConfig = new NavigationWizardConfig();
        wizardConfig.setTitle(ResourceUtils.getFormattedString(R.string.oyo_wizard_member_with_plan, planName));
        wizardConfig.setSubtitle(ResourceUtils.getFormattedString(R.string.oyo_wizard_valid_till, validTillDate));
        return wizardConfig;
    }

    public final NavigationWizardConfig buildNotMemberConfig() {
        NavigationWizardConfig wizardConfig = new NavigationWizardConfig();
        wizardConfig.setTitle(ResourceUtils.getString(R.string.be_a_wizard_member));
        wizardConfig.setSubtitle(ResourceUtils.getString(R.string.enjoy_upto_text));
        return wizardConfig;
    }

    public final NavigationWizardConfig buildPendingConfig() {
        NavigationWizardConfig wizardConfig = new NavigationWizardConfig();
        wizardConfig.setTitle(ResourceUtils.getString(R.string.your_membership_is_pending));
        return wizardConfig;
    }

    public final NavigationWizardConfig buildWizardConfig() {
        // Reformats the stored validity text from a "E MMM dd HH:mm:ss z yyyy" pattern to "dd MMM,
        // yyyy". It is computed for every status but used only for MEMBER.
        String validTillDate = DateUtils.convertFormat(AppPreferences.getWizardMembershipValidity(),
                "E MMM dd HH:mm:ss z yyyy",
                "dd MMM, yyyy");

        // Status strings are matched exactly and case-sensitively; only MEMBER uses the display
        // name and the validity date.
        switch (AppPreferences.getWizardSubscriptionStatus()) {
            case "MEMBER":
                return buildMemberConfig(AppPreferences.getWizardDisplayName(),
                        validTillDate);
            case "PENDING":
                return buildPendingConfig();
            case "NOT_MEMBER":
                return buildNotMemberConfig();
            default:
                return null;
        }
    }

    public final void fetchWizardConfig(String url) {
        wizardApi.fetchWizardConfig(url, new WizardApi.Callback() {
            @Override
            public void onSuccess(NavigationWizardConfig wizardConfig) {
                // A successful fetch replaces wizardConfig and shows it; an error instead falls
                // back to the locally built config through loadWizard.
                WizardDrawerPresenter.this.wizardConfig = wizardConfig;
                renderWizard();
            }

            @Override
            public void onError(ServerErrorModel errorModel) {
                loadWizard();
            }
        });
    }

    public final void renderWizard() {
        view.showWizard(wizardConfig);
    }
}
