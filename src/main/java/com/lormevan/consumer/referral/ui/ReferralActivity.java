package com.lormevan.consumer.referral.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.InviteAndEarnWidgetsResponse;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashInviteEarnResponse;
import com.lormevan.consumer.referral.inviteearndesign2.model.FaqInviteEarnTabConfig;
import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabConfig;
import com.lormevan.consumer.referral.inviteearndesign2.model.ReferralInviteEarnTabConfig;
import com.lormevan.consumer.referral.inviteearndesign2.model.RewardInviteEarnTabConfig;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.consumer.ui.dialog.faq.view.FAQAnswersDialog;

import java.util.List;

import unnamed.AuthCallback;
import unnamed.BaseViewModelFactory;
import unnamed.DeepLinkHandler;
import unnamed.ReferralCallbacks;
import unnamed.ReferralContract;
import unnamed.ReferralViewModel;
import unnamed.ResponseListener;

/**
 * Invite and earn: the user's referral code with a button that shares it, then the page's tabs
 * that ReferralViewModel loads (invite, rewards, FAQ).
 */
public class ReferralActivity extends BaseActivity implements ReferralContract.ReferralNavigator {
    public final OyoCashInteractor interactor = new OyoCashInteractor();
    public ReferralViewModel viewModel;
    public AuthCallback actionListener;
    public TextView titleView;
    public TextView codeView;
    public LinearLayout tabsView;
    public String referralCode;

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
        super.onDestroy();
    }
}
