/*
 * The account screen activity. It finds the menu cells, routes every click through one onClick
 * switch to the presenter, and redraws from each MyAccountUiState the presenter posts. Login
 * broadcasts, received through LocalBroadcastManager, refresh cell visibility and restart the
 * presenter. Wizard cards live in ViewStubs that are inflated on first use and kept. Each render
 * hides all of them, then shows the one matching the wizard status. onStart starts the presenter,
 * and onDestroy unregisters the receiver and stops it.
 */
package com.lormevan.consumer.homeyou.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.homeyou.presenter.MyAccountPresenter;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;
import com.lormevan.consumer.oyowizard.ui.WizardUpgradeRenewButton;
import com.lormevan.consumer.ui.custom.OyoCustomCell;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OptinView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ConfirmDialog;
import unnamed.BottomNavConfig;
import unnamed.SessionManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.BottomNavConfigFactory;
import unnamed.ImageLoader;
import unnamed.AppConfigHolder;
import unnamed.ResourceUtils;
import unnamed.WizardInfo;
import unnamed.MyAccountHiltActivity;
import unnamed.AnalyticsTracker;
import unnamed.BookingStore;
import unnamed.MyAccountInteractor;
import unnamed.EventObserver;
import unnamed.DrawableUtils;
import unnamed.MyAccountNavigator;
import unnamed.AppUtils;
import unnamed.MyAccountUiState;
import unnamed.StringUtils;
import unnamed.WizardTheme;
import unnamed.VersionConfigManager;
import unnamed.WizardUtils;

public class MyAccountActivity extends MyAccountHiltActivity implements View.OnClickListener {

    public MyAccountPresenter presenter;
    public OyoCustomCell profileCell;
    public OyoCustomCell walletsCell;
    public OyoTextView logoutButton;
    public OyoCustomCell referCell;
    public CardView walletCard;
    public ConstraintLayout pendingMembershipCard;
    public ConstraintLayout notMemberCard;
    public OyoCustomCell privacyPolicyCell;
    public OyoCustomCell listPropertyCell;
    public OyoCustomCell globalAssistCell;
    public OyoBottomNavigationView bottomNavigation;
    public BottomNavConfig bottomNavConfig;

    /**
     * Registered in initViews and unregistered in onDestroy. It ignores intents after destruction
     * and any action other than login success.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isActivityDestroyed() || intent == null) {
                return;
            }
            if ("ACTION_LOGIN_SUCCESS".equals(intent.getAction())) {
                refreshAccountState();
                // start also re-tracks the screen open and publishes a fresh state.
                presenter.start();
            }
        }
    };

    private void refreshAccountState() {
        updateCardVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs its findViewById calls.
        setContentView(R.layout.accounts_activity_layout);
        // initViews registers the login receiver, which calls presenter.start, so initPresenter
        // has to follow straight after.
        initViews();
        initPresenter();
    }

    /**
     * Hides every wizard card that has been inflated so far.
     */
    public final void hideWizardCards() {
        // Each card field stays null until its stub is inflated, so uninflated cards are skipped.
        if (walletCard != null) {
            walletCard.setVisibility(View.GONE);
        }
        if (pendingMembershipCard != null) {
            pendingMembershipCard.setVisibility(View.GONE);
        }
        if (notMemberCard != null) {
            notMemberCard.setVisibility(View.GONE);
        }
    }

    public final void initPresenter() {
        MyAccountNavigator ui = new MyAccountNavigator(this);
        MyAccountInteractor interactor = new MyAccountInteractor();
        presenter = new MyAccountPresenter(ui, interactor);

        presenter.stateObservable.observe(new EventObserver<MyAccountUiState>() {
            @Override
            public void onEvent(MyAccountUiState uiState) {
                MyAccountActivity.this.renderState(uiState);
            }
        });
    }

    public final void initViews() {
        bottomNavigation = (OyoBottomNavigationView) findViewById(R.id.ma_bnv_bottom_navigation);
        bottomNavConfig = new BottomNavConfigFactory().create(this);
        profileCell = findViewById(R.id.profile_cell);
        walletsCell = findViewById(R.id.wallets_cell);
        logoutButton = findViewById(R.id.logout_button);
        referCell = findViewById(R.id.refer_cell);
        privacyPolicyCell = findViewById(R.id.privacy_policy_cell);
        listPropertyCell = findViewById(R.id.list_property_cell);
        globalAssistCell = findViewById(R.id.global_assist);
        registerLoginReceiver();
        setClickListeners();
        updateCardVisibility();
    }

    public void renderState(MyAccountUiState uiState) {
        // The dialog opens on every render where the presenter left the flag set.
        if (uiState.logoutRequested) {
            showLogoutDialog();
        }

        // The title is set only when the presenter flags a change; otherwise the refer cell keeps
        // its current text.
        if (uiState.referTitleChanged) {
            String title = uiState.shareAppMode ? getString(R.string.share_app_menu) : getString(R.string.invite_and_earn_amp);
            ((OyoCustomCell) findViewById(R.id.refer_cell)).setText(title);
        }

        // The chat cell is looked up on each render, and its click listener is attached only when
        // it is shown.
        View chatCell = findViewById(R.id.chat_cell);
        if (uiState.chatEnabled) {
            chatCell.setVisibility(View.VISIBLE);
            chatCell.setOnClickListener(this);
        } else {
            chatCell.setVisibility(View.GONE);
        }
        // Hiding everything first keeps a card from an earlier status from staying visible.
        hideWizardCards();
        if (uiState.wizard != null && !TextUtils.isEmpty(uiState.wizard.status)) {
            // A status outside these three cases leaves every wizard card hidden.
            switch (uiState.wizard.status) {
                case "PENDING": showPendingMembershipCard(); break;
                case "MEMBER": showWizardMemberCard(uiState.wizard); break;
                case "NOT_MEMBER": showNotMemberCard(); break;
            }
        }
    }

    public final void registerLoginReceiver() {
        IntentFilter filter = new IntentFilter("ACTION_LOGIN_SUCCESS");
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, filter);
    }

    public final void unregisterLoginReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
    }

    public final void showWizardMemberCard(WizardInfo wizard) {
        // A ViewStub is replaced in the hierarchy once inflated, so the inflated card is cached
        // and the stub is looked up only the first time.
        if (walletCard == null) {
            ViewStub stub = findViewById(R.id.wizard_details);
            walletCard = (CardView) stub.inflate();
        }

       OyoTextView validUntil = (OyoTextView) walletCard.findViewById (R.id.valid_until);
        OyoTextView wmcValidUntil = walletCard.findViewById(R.id.wmc_valid_until);
      WizardUpgradeRenewButton renwBtn =  (WizardUpgradeRenewButton) walletCard.findViewById(R.id.renew_btn);
        UrlImageView ivPlanLogo = walletCard.findViewById(R.id.iv_plan_logo);
        OyoTextView tvPlanName = walletCard.findViewById(R.id.wmc_planname);

        WizardTheme planTier = WizardUtils.getTheme(wizard.planCode);

        if (!AppUtils.isNullOrEmpty (wizard.validUntil)) {
            wmcValidUntil.setText(wizard.validUntil);
        }

        wmcValidUntil.setVisibility(View.VISIBLE);
        // When renewal is offered, the date view shows the renew message, and the separate
        // valid-until view is hidden in favour of the renew button.
        if (wizard.canRenew) {
            validUntil.setVisibility(View.GONE);
            wmcValidUntil.setText(wizard.renewMessage);
            renwBtn.setVisibility(View.VISIBLE);
            renwBtn.setText(wizard.renewButtonText);
            renwBtn.setOnClickListener(this);
        } else {
            validUntil.setVisibility(View.VISIBLE);
            wmcValidUntil.setText(wizard.validUntil);
            renwBtn.setVisibility(View.GONE);
        }

        // Free plans hide both date views, whatever the renew branch set.
        if ("free".equals(wizard.planType)) {
            validUntil.setVisibility(View.GONE);
            wmcValidUntil.setVisibility(View.GONE);
        }


        // Shows the default logo as a placeholder; loadPlanLogo then loads the logo for the plan
        // code.
        ImageLoader.with(this)
                .into(ivPlanLogo)
                .setPlaceholder(getResources().getDrawable(WizardUtils.getDefaultLogoRes()))
                .load();
        WizardUtils.loadPlanLogo(wizard.planCode, ivPlanLogo);

        tvPlanName.setText(wizard.planName);
        // The plan name colour follows the theme chosen from the plan code.
        tvPlanName.setTextColor(planTier.getTextColor());
        walletCard.setOnClickListener(this);
        walletCard.setVisibility(View.VISIBLE);
    }

    public final void showPendingMembershipCard() {
        if (pendingMembershipCard == null) {
            ViewStub stub = findViewById(R.id.wizard_membership_pending_card);
            pendingMembershipCard = (ConstraintLayout) stub.inflate();
        }
       IconTextView pendingTV = pendingMembershipCard.findViewById(R.id.pending_text);
        // The card gets a black background with 5dp corners and the pending label gets red with
        // 2dp corners.
        AppUtils.setBackground(pendingMembershipCard, DrawableUtils.createSolidCornerDrawable(ResourceUtils.getColor(R.color.wizard_black),
                AppUtils.dpToPx(5.0f)));
        AppUtils.setBackground(pendingTV, DrawableUtils.createSolidCornerDrawable(ResourceUtils.getColor(R.color.text_red), AppUtils.dpToPx(2.0f)));
        // The left strip is yellow with 5dp rounding only on the corner arguments set to 5dp.
        AppUtils.setBackground(pendingMembershipCard.findViewById(R.id.left_view), DrawableUtils
                .createCornerDrawable(ResourceUtils.getColor(R.color.wizard_yellow), 0, 0,
                AppUtils.dpToPx(5.0f), 0, 0, AppUtils.dpToPx(5.0f)));
        pendingMembershipCard.setOnClickListener(this);
        pendingMembershipCard.setVisibility(View.VISIBLE);
    }

    public final void showNotMemberCard() {
        if (notMemberCard == null) {
            ViewStub stub = findViewById(R.id.wizard_not_member_card);
            notMemberCard = (ConstraintLayout) stub.inflate();
        }
       ConstraintLayout tagLayout = notMemberCard.findViewById(R.id.wizard_tag);
       OyoTextView tagText = notMemberCard.findViewById(R.id.tag_text);
        UrlImageView wizardImage = notMemberCard.findViewById(R.id.wizard_image);

        AppUtils.setBackground(notMemberCard, DrawableUtils.createSolidCornerDrawable(ResourceUtils.getColor(R.color.wizard_black),
                AppUtils.dpToPx(5.0f)));

        wizardImage.setImageDrawable(DrawableUtils.getScaledDrawable(R.drawable.ic_wizard_logo_1, AppUtils.dpToPx(40.0f), AppUtils.dpToPx(40.0f)));
        int color = ResourceUtils.getColor(R.color.wizard_yellow);
        AppUtils.setBackground(tagLayout, DrawableUtils.createSolidCornerDrawable(color, AppUtils.dpToPx(2.0f)));
        // 0xFF000000 is opaque black in ARGB, so the image sits on black and is tinted with the
        // yellow color below.
        AppUtils.setBackground(wizardImage, DrawableUtils.createSolidCornerDrawable(0xFF000000, AppUtils.dpToPx(2.0f)));
        wizardImage.setColorFilter(color);

        tagText.setTextColor(ResourceUtils.getColor(R.color.wizard_money_text_color));
        tagText.setText(ResourceUtils.getString(R.string.be_a_wizard_member));
        notMemberCard.setOnClickListener(this);
        notMemberCard.setVisibility(View.VISIBLE);
    }

    public final void setClickListeners() {
        profileCell.setOnClickListener(this);
        walletsCell.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        referCell.setOnClickListener(this);
        privacyPolicyCell.setOnClickListener(this);
        listPropertyCell.setOnClickListener(this);
        globalAssistCell.setOnClickListener(this);
    }

    public final void updateWalletText() {
       String walletName = AppConfigHolder.getInstance().getWalletsTitle();
        // Falls back to the built-in title when config has none.
        if (StringUtils.isEmpty(walletName)) {
            walletName = ResourceUtils.getString(R.string.my_wallets);
        }
        walletsCell.setPrimaryText(walletName);
    }

    public final void updateCardVisibility() {
        setBookingData(BookingStore.getBookingData(this));
        // isLoggedIn holds the guest-user flag, so true hides the logout button and refer cell.
        boolean isLoggedIn = SessionManager.getInstance().isGuestUser();

        logoutButton.setVisibility(isLoggedIn? View.GONE:View.VISIBLE);
        referCell.setVisibility(isLoggedIn? View.GONE:View.VISIBLE);

        // Any nonzero assist mode shows the global assist cell.
        boolean isGlobalAssist = VersionConfigManager.getInstance().getAssistMode() != 0;
        globalAssistCell.setVisibility(isGlobalAssist ? View.VISIBLE : View.GONE);

        updateWalletText();

        // Consent counts as given when there is no user. The opt-in cell is shown only for a user
        // without consent when the guest flag is false, and it is never hidden again here.
        boolean userConsent = AppConfigHolder.getInstance().getUser() == null || AppConfigHolder.getInstance().getUser().getWhatsAppConsent().hasConsent();
        if(!userConsent && !isLoggedIn) {
            OptinView optinView = findViewById(R.id.optin_cell);
            optinView.setVisibility(View.VISIBLE);
        }
    }

    public final void showLogoutDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(getString(R.string.do_you_want_to_log_out));
        dialog.setButtons(
                R.string.yes,
                -1,
                new ConfirmDialog.ClickListener() {
                    @Override
                    public void onNegativeClick() {
                        // Besides closing, this tells the presenter to clear its flag so later
                        // renders do not reopen the dialog.
                        dialog.dismiss();
                        presenter.onLogoutDismissed();
                    }

                    @Override
                    public void onPositiveClick() {
                        // The event is tracked before the destroyed check, so it is logged even
                        // when the logout itself is skipped.
                        AnalyticsTracker.trackEvent("Profile Page", "Log Out Clicked", null,
                                new GaDimensionMap().putNonNull("cd130", getScreenName()));
                        // Skipping here keeps the presenter from starting a sign-out for an
                        // activity that is gone.
                        if (isActivityDestroyed()) {
                            return;
                        }
                        presenter.onLogoutConfirmed();
                    }
                }
        );
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // One listener serves every cell; the three wizard container ids all lead to the wizard
        // page.
        switch (v.getId()) {
            case R.id.optin_cell:
                presenter.onOptInClicked();
                break;
            case R.id.profile_cell:
                presenter.onProfileClicked();
                break;
            case R.id.wallets_cell:
                presenter.onPaymentOptionsClicked();
                break;
            case R.id.wizard_card_layout:
            case R.id.wizard_membership_pending_container:
            case R.id.wizard_not_member_container:
                presenter.onWizardCardClicked();
                break;
            case R.id.logout_button:
                presenter.onLogoutClicked();
                break;
            case R.id.refer_cell:
                presenter.onInviteClicked();
                break;
            case R.id.global_assist:
                presenter.onGlobalAssistClicked();
                break;
            case R.id.list_property_cell:
                presenter.onListPropertyClicked();
                break;
            case R.id.privacy_policy_cell:
                presenter.onPrivacyPolicyClicked();
                break;
            case R.id.chat_cell:
                presenter.onChatClicked();
                break;
            case R.id.renew_btn:
                presenter.onRenewClicked();
                break;
        }
    }

    @Override
    public String getScreenName() {
        return "HomeMyAccountScreen";
    }

    @Override
    public boolean isBackEnabled() {
        // Back navigation is turned off for this screen.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom navigation is set up on every resume from the config built once in initViews.
        setupBottomNavigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting on every onStart refreshes state each time the screen comes back.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops a late login broadcast from restarting a presenter that is
        // about to stop.
        unregisterLoginReceiver();
        presenter.stop();
        super.onDestroy();
    }

    public void setupBottomNavigation() {
        bottomNavigation.setup(bottomNavConfig, true);
    }
}
