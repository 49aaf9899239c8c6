package com.lormevan.consumer.referral.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.InviteAndEarnWidgetsResponse;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashInviteEarnResponse;
import com.lormevan.consumer.referral.inviteearndesign2.model.FaqInviteEarnTabConfig;
import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabConfig;
import com.lormevan.consumer.referral.inviteearndesign2.model.ReferralInviteEarnTabConfig;
import com.lormevan.consumer.referral.inviteearndesign2.model.RewardInviteEarnTabConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralMilestoneWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralRefCodeConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.SpaceWidgetConfig;
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionData;
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig;
import com.lormevan.consumer.referral.phonebook.domain.configs.PhoneBookShareConfig;
import com.lormevan.consumer.referral.phonebook.domain.models.ContactData;
import com.lormevan.consumer.referral.phonebook.domain.responses.SyncContactsResponse;
import com.lormevan.consumer.referral.phonebook.ui.views.InviteContactWidgetView;
import com.lormevan.consumer.referral.phonebook.ui.views.PhoneBookReferralMilestoneWidgetView;
import com.lormevan.consumer.referral.phonebook.ui.views.PhonebookShareWidgetView;
import com.lormevan.consumer.referral.phonebook.ui.views.ReferralCodeWidgetView;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.consumer.ui.dialog.faq.view.FAQAnswersDialog;

import java.util.ArrayList;
import java.util.List;

import layout.ReferralShareAppWidgetViewNew;
import unnamed.AppUtils;
import unnamed.AuthCallback;
import unnamed.BaseViewModelFactory;
import unnamed.DeepLinkHandler;
import unnamed.EventHub;
import unnamed.EventObserver;
import unnamed.PhonebookReferralViewModel;
import unnamed.ReferralApi;
import unnamed.ReferralCallbacks;
import unnamed.ReferralContract;
import unnamed.ReferralView;
import unnamed.ReferralViewModel;
import unnamed.ResponseListener;

/**
 * Invite and earn: the user's referral code with a button that shares it, the phonebook page's
 * widgets that PhonebookReferralViewModel loads (the code, which a tap copies, the apps to share it
 * through, a card asking for the contacts, and the contacts synced with the server, each invited
 * by SMS), then the page's tabs that ReferralViewModel loads (invite, rewards, FAQ).
 */
public class ReferralActivity extends BaseActivity implements ReferralContract.ReferralNavigator, ReferralView {
    public final OyoCashInteractor interactor = new OyoCashInteractor();
    public ReferralViewModel viewModel;
    public AuthCallback actionListener;
    public TextView titleView;
    public TextView codeView;
    public LinearLayout tabsView;
    public String referralCode;
    public static final int REQUEST_CONTACTS = 41;
    public final ReferralApi referralApi = new ReferralApi();
    public PhonebookReferralViewModel phonebookModel;
    public EventHub widgetEvents;
    public LinearLayout phonebookView;
    public PhonebookShareWidgetView phonebookShareView;
    public InviteContactWidgetView inviteView;

    @Override
    public String getScreenName() {
        return "Invite and earn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        titleView = findViewById(R.id.referral_title);
        codeView = findViewById(R.id.referral_code);
        tabsView = findViewById(R.id.referral_tabs);
        phonebookView = findViewById(R.id.referral_phonebook);
        phonebookModel = new ViewModelProvider(this, new BaseViewModelFactory<>(PhonebookReferralViewModel::new))
                .get(PhonebookReferralViewModel.class);
        phonebookModel.setView(this);
        widgetEvents = phonebookModel.getWidgetEventDispatcher();
        widgetEvents.subscribe(5, (EventObserver<String>) this::copyCode);
        widgetEvents.subscribe(3, (EventObserver<Object>) invite -> askForContacts());
        phonebookModel.getWidgetsLiveDataValue().observe(this, this::showPhonebook);
        phonebookModel.getShareConfigLiveData().observe(this, page -> phonebookShareView.appendContacts(page.getData(), true));
        phonebookModel.getErrorMessage().observe(this, this::showSnackbar);
        findViewById(R.id.referral_share).setOnClickListener(v -> share());
        String deepLink = getIntent().getStringExtra("deep_link");
        boolean isReferral = deepLink != null && Uri.parse(deepLink).getQueryParameter("referral") != null;
        viewModel = new ViewModelProvider(this, new BaseViewModelFactory<>(
                () -> new ReferralViewModel(this, getScreenName(), isReferral))).get(ReferralViewModel.class);
        viewModel.registerTabListener();
        viewModel.getTabConfigs().observe(this, this::showTabs);
        viewModel.fetchTabData();
        viewModel.onScreenShown();
        interactor.fetchReferralData(new ResponseListener<OyoCashInviteEarnResponse>() {
            @Override
            public void onResponse(OyoCashInviteEarnResponse response) {
                InviteAndEarnWidgetsResponse data = response == null ? null : response.getData();
                if (data != null && !isFinishing()) {
                    showPage(data);
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (!isFinishing()) {
                    showSnackbarRes(R.string.referral_load_error);
                }
            }
        });
        if (canReadContacts()) {
            syncContacts(false);
        } else {
            phonebookModel.start(false, false);
        }
    }

    /** Syncs the device's contacts with the server, then loads the page with them. */
    public void syncContacts(boolean reload) {
        referralApi.syncContacts(readContacts(), new ResponseListener<SyncContactsResponse>() {
            @Override
            public void onResponse(SyncContactsResponse response) {
                if (!isFinishing()) {
                    phonebookModel.start(true, reload);
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (!isFinishing()) {
                    phonebookModel.start(false, reload);
                }
            }
        });
    }

    /** The phonebook page's widgets by type; the contacts widget asks for the contacts while they can't be read. */
    public void showPhonebook(List<OyoWidgetConfig> widgets) {
        phonebookView.removeAllViews();
        for (OyoWidgetConfig widget : widgets) {
            if (widget instanceof SpaceWidgetConfig) {
                int height = (int) (((SpaceWidgetConfig) widget).getSpaceInDp() * getResources().getDisplayMetrics().density);
                phonebookView.addView(new Space(this), LinearLayout.LayoutParams.MATCH_PARENT, height);
            } else if (widget instanceof ReferralRefCodeConfig) {
                ReferralCodeWidgetView codeView = new ReferralCodeWidgetView(this, null, 0);
                codeView.setCallback(widgetEvents);
                codeView.render((ReferralRefCodeConfig) widget);
                phonebookView.addView(codeView);
            } else if (widget instanceof ShareAppActionConfig) {
                ReferralShareAppWidgetViewNew appsView = new ReferralShareAppWidgetViewNew(this);
                appsView.setCallback(widgetEvents);
                appsView.render(installedApps((ShareAppActionConfig) widget));
                phonebookView.addView(appsView);
            } else if (widget instanceof InviteContactConfig) {
                inviteView = new InviteContactWidgetView(this);
                inviteView.setCallback(widgetEvents);
                inviteView.render((InviteContactConfig) widget);
                inviteView.setVisibility(canReadContacts() ? View.GONE : View.VISIBLE);
                phonebookView.addView(inviteView);
            } else if (widget instanceof PhoneBookShareConfig) {
                phonebookShareView = new PhonebookShareWidgetView(this);
                phonebookShareView.setEventManager(widgetEvents);
                phonebookShareView.render((PhoneBookShareConfig) widget);
                phonebookView.addView(phonebookShareView);
                if (!canReadContacts()) {
                    askForContacts();
                }
            } else if (widget instanceof ReferralMilestoneWidgetConfig) {
                PhoneBookReferralMilestoneWidgetView milestoneView = new PhoneBookReferralMilestoneWidgetView(this);
                milestoneView.setCallback(widgetEvents);
                milestoneView.setWidth(getResources().getDisplayMetrics().widthPixels);
                milestoneView.bind((ReferralMilestoneWidgetConfig) widget);
                phonebookView.addView(milestoneView);
            }
        }
    }

    /** The share widget with only the apps that are installed. */
    public static ShareAppActionConfig installedApps(ShareAppActionConfig config) {
        ShareAppActionData data = config.getData();
        if (data == null || data.getAppList() == null) {
            return config;
        }
        List<AppConfig> installed = new ArrayList<>();
        for (AppConfig app : data.getAppList()) {
            if (AppUtils.getAppInfo(app.getAppId()) != null) {
                installed.add(app);
            }
        }
        return new ShareAppActionConfig(new ShareAppActionData(installed, data.getDefaultApp(), data.getCode(), data.getBoundaryVis()));
    }

    public void askForContacts() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
    }

    public boolean canReadContacts() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /** The phone numbers of the contacts provider, by name. */
    public List<ContactData> readContacts() {
        List<ContactData> contacts = new ArrayList<>();
        if (!canReadContacts()) {
            return contacts;
        }
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                contacts.add(new ContactData(name, cursor.getString(1), null, initials(name)));
            }
        }
        return contacts;
    }

    /** The first letters of the name's first two words, e.g. "Meera Nair" -> "MN". */
    public static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        return initials.toString();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CONTACTS && canReadContacts()) {
            syncContacts(true);
        }
    }

    public void copyCode(String code) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.referral_code_label), code));
        showSnackbarRes(R.string.referral_code_copied);
    }

    public void shareThrough(AppConfig app) {
        if (referralCode != null) {
            startActivity(shareIntent(this, app, referralCode));
        }
    }

    /** The share text of the code sent to the app, or through the chooser when no app is named. */
    public static Intent shareIntent(Context context, AppConfig app, String code) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.referral_share_text, code));
        if (app == null || app.getAppId() == null) {
            return Intent.createChooser(send, context.getString(R.string.referral_share));
        }
        return send.setPackage(app.getAppId());
    }

    /** An SMS to the contact's number with the message, or else the share text of the user's code. */
    @Override
    public void shareWithContact(ContactData contact, String message) {
        if (contact.getPhoneNo() == null || (message == null && referralCode == null)) {
            return;
        }
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", contact.getPhoneNo(), null));
        sms.putExtra("sms_body", message != null ? message : getString(R.string.referral_share_text, referralCode));
        startActivity(sms);
    }

    @Override
    public void shareApp(AppConfig appConfig) {
        shareThrough(appConfig);
    }

    @Override
    public void showShareApps(ShareAppsWidgetsConfig config) {
        share();
    }

    @Override
    public void openDeepLink(String deepLink) {
        if (deepLink != null) {
            DeepLinkHandler.handleDeepLink(this, Uri.parse(deepLink), null, null, null, null);
        }
    }

    /** A milestone's CTA: its message. */
    @Override
    public void openCta(String title, String message, String gaExtraData) {
        showSnackbar(message);
    }

    @Override
    public void onEmptySegment() {
    }

    @Override
    public void onSegmentReceived(String segmentId) {
    }

    public void showPage(InviteAndEarnWidgetsResponse data) {
        titleView.setText(data.getPageTitle());
        referralCode = data.getReferralCode();
        codeView.setText(referralCode);
    }

    /** One section a tab: its title, and the questions of the FAQ tab; the rewards tab opens its page. */
    public void showTabs(List<InviteEarnTabConfig> tabs) {
        tabsView.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (InviteEarnTabConfig tab : tabs) {
            TextView title = (TextView) inflater.inflate(R.layout.item_referral_tab, tabsView, false);
            tabsView.addView(title);
            if (tab instanceof ReferralInviteEarnTabConfig) {
                title.setText(((ReferralInviteEarnTabConfig) tab).getTitle());
            } else if (tab instanceof RewardInviteEarnTabConfig) {
                RewardInviteEarnTabConfig rewards = (RewardInviteEarnTabConfig) tab;
                title.setText(rewards.getTitle());
                title.setOnClickListener(v -> viewModel.openUrl(rewards.getData() == null ? null : rewards.getData().getDeeplink()));
            } else if (tab instanceof FaqInviteEarnTabConfig) {
                FaqInviteEarnTabConfig faq = (FaqInviteEarnTabConfig) tab;
                title.setText(faq.getTitle());
                if (faq.getFaqs() != null) {
                    for (FaqVm question : faq.getFaqs()) {
                        TextView row = (TextView) inflater.inflate(R.layout.item_referral_faq, tabsView, false);
                        row.setText(question.title);
                        row.setOnClickListener(v -> viewModel.onFaqSelected(question));
                        tabsView.addView(row);
                    }
                }
            }
        }
    }

    /** Shares the referral code through the system chooser; nothing happens before it is loaded. */
    public void share() {
        if (referralCode == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_text, referralCode));
        startActivity(Intent.createChooser(send, getString(R.string.referral_share)));
    }

    @Override
    public void showReferralPage() {
        recreate();
    }

    @Override
    public void showLoginError() {
        showSnackbarRes(R.string.referral_load_error);
    }

    @Override
    public void openFaq(FaqVm faqVm) {
        if (!isFinishing()) {
            FAQAnswersDialog.newInstance(faqVm).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void openUrl(String url, ReferralCallbacks callbacks) {
        DeepLinkHandler.handleDeepLink(this, Uri.parse(url), null, null, null, null);
    }

    @Override
    public void notifyScreenShown() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void setActionListener(AuthCallback listener) {
        actionListener = listener;
    }

    @Override
    public void onDestroy() {
        interactor.stop();
        referralApi.stop();
        super.onDestroy();
    }
}
