/*
 * Shows the wallet page content by taking the presenter from WalletPageActivity, looking up its
 * views and observing the presenter's WalletState stream. Each state is drawn either as wallet
 * details or as an error. Which referral views appear depends on an eligibility value read once
 * from the lazy init config during view setup, and on whether the state carries a balance text.
 * Clicks on the four interactive views are forwarded to presenter methods, so the fragment keeps
 * no wallet data beyond what each render receives.
 */
package com.lormevan.consumer.oyomoney.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.oyomoney.OyoMoneyPresenter;
import com.lormevan.consumer.ui.view.ContentLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppConfigHolder;
import unnamed.DateUtils;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.WalletState;

public class WalletDetailFragment extends BaseFragment implements View.OnClickListener {


    private OyoMoneyPresenter presenter;
    private OyoLinearLayout signupReferralView;
    private OyoLinearLayout shareView;
    private OyoTextView referralConditionsText;
    private OyoTextView faqText;
    private OyoTextView signUpReferralText;
    private ContentLayout contentLayout;
    /**
     * Copied from the config in applyReferralEligibility; stays 0 when the config is null, which
     * keeps the sign-up card hidden in renderWallet.
     */
    private int referralViewEligibility;

    public static BaseFragment newInstance() {
        return new WalletDetailFragment();
    }

    @Override
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wallet_page_layout, container, false);
    }

    private void applyReferralEligibility(){
        LazyInitResponse config = AppConfigHolder.getInstance().getLazyInitResponse();
        if(config!=null){
            referralViewEligibility = config.getWalletReferralViewEligibility();
            // Only 0 and 1 are handled: 0 hides all three referral views and 1 shows the
            // conditions text and share view; any other value leaves their visibility as the
            // layout set it.
            switch (config.getWalletReferralViewEligibility()){
                case 0:
                    referralConditionsText.setVisibility(View.GONE);
                    shareView.setVisibility(View.GONE);
                    signupReferralView.setVisibility(View.GONE);
                    break;
                case 1:
                    referralConditionsText.setVisibility(View.VISIBLE);
                    shareView.setVisibility(View.VISIBLE);
                    signupReferralView.setVisibility(View.GONE);
                    break;

            }
        }
    }

    private void initViews() {
        contentLayout = (ContentLayout) findViewById(R.id.container);
        signUpReferralText = (OyoTextView) findViewById(R.id.sign_up_referral_tv);
        signupReferralView = (OyoLinearLayout) findViewById(R.id.signup_referral_view);
        referralConditionsText = (OyoTextView) findViewById(R.id.referral_conditions);
        shareView = (OyoLinearLayout) findViewById(R.id.share);
        faqText = (OyoTextView) findViewById(R.id.tv_faq_oyo_money);
        referralConditionsText.setOnClickListener(this);
        shareView.setOnClickListener(this);
        signupReferralView.setOnClickListener(this);
        faqText.setOnClickListener(this);
        signupReferralView.findViewById(R.id.referral_share_tv).setVisibility(View.GONE);
        signupReferralView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        // Runs last because it changes the visibility of views looked up above.
        applyReferralEligibility();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be WalletPageActivity, whose onCreate creates the
        // presenter before adding this fragment.
        presenter = ((WalletPageActivity) getActivity()).getPresenter();
        initViews();
        // Progress stays until the first state reaches render.
        contentLayout.showProgress();
        addSubscription(presenter.getWalletState().observe(this::render));
    }

    private void render(WalletState state) {
        // States arriving after the fragment is no longer active are dropped.
        if (isNotActive()) return;
        if(!state.hasError){
            contentLayout.showContent();
            renderWallet(state);
        } else {
           // An error with a null or empty message changes nothing, so the layout keeps what it
           // showed before, such as the progress from onActivityCreated.
           if(state.errorMessage != null && !state.errorMessage.isEmpty()){
               contentLayout.showError(state.errorMessage);
           }
        }
    }

    private void renderWallet(WalletState state) {
        contentLayout.showContent();
        bindWalletInfo(state.walletInfo);
        // applyReferralEligibility hides this card in both handled cases; only this branch makes
        // it visible, and only with a balance text, which the presenter sets for a positive
        // referral amount, and eligibility 1.
        if (!TextUtils.isEmpty(state.balanceText) && referralViewEligibility == 1) {
            signUpReferralText.setText(state.balanceText);
            signupReferralView.setVisibility(View.VISIBLE);
        } else {
            signupReferralView.setVisibility(View.GONE);
        }
    }

    private void bindWalletInfo(WalletInfo info) {
        // Without an expiry date nothing below is bound, including the amount and FAQ link, so
        // those views keep their layout defaults.
        if (getView() == null || info == null || TextUtils.isEmpty(info.expireDate)) return;

        // The label switches between the expired and expires texts according to
        // DateUtils.isExpired for this date.
        int expiryTextId = DateUtils.isExpired(info.expireDate) ? R.string.expired_on_text : R.string.expires_on_text;
        OyoTextView oyoMoneyView = (OyoTextView) findViewById(R.id.wallet_amount);
        oyoMoneyView.setText(StringUtils.formatAmount(info.getCurrencySymbol(), info.getOyoMoney()));

        bindFaq(info.getFaqCta());

        OyoTextView expiryLabel = (OyoTextView) findViewById(R.id.expiry_label);
        expiryLabel.setText(expiryTextId);

        OyoTextView expiry = (OyoTextView) findViewById(R.id.tv_expire);
        // The date is read in the yyyy-MM-dd pattern and shown in the dd MMM, yyyy pattern.
        expiry.setText(DateUtils.formatDate(info.expireDate, "yyyy-MM-dd", "dd MMM, yyyy"));

        OyoTextView monthLimit = (OyoTextView) findViewById(R.id.month_limit);
        monthLimit.setText(StringUtils.formatLimit(info.currencySymbol, info.redeemableExpirableLimit));

        OyoTextView usableAmount = (OyoTextView) findViewById(R.id.usable_amount);
        usableAmount.setText(StringUtils.formatBalance(info.currencySymbol, info.redeemableExpirableBalance));

        // This container is only made visible here and never hidden, so a zero or negative
        // percentage leaves it as the layout set it.
        if (info.walletUsagePercentage > 0) {
            findViewById(R.id.allowed_per_booking_container).setVisibility(View.VISIBLE);
            OyoTextView percentageAmount = (OyoTextView) findViewById(R.id.percentage_amount);
            percentageAmount.setText(ResourceUtils.getString(R.string.booking_limit, info.walletUsagePercentage));
        }

        // A zero or negative balance hides the expiry and monthly-usage rows; nothing here shows
        // them again for a later positive balance.
        if (info.getOyoMoney() <= 0) {
            findViewById(R.id.expiry_container).setVisibility(View.GONE);
            findViewById(R.id.used_this_month_container).setVisibility(View.GONE);
        }
    }

    private void bindFaq(CTA faqCta) {
        // The link is shown only with both a title and an action URL, the URL that onFaqClicked in
        // the presenter opens.
        if (faqCta == null || StringUtils.isEmpty(faqCta.getTitle()) || StringUtils.isEmpty(faqCta.getActionUrl())) {
            faqText.setVisibility(View.GONE);
        } else {
            faqText.setText(faqCta.getTitle());
            faqText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.referral_conditions:
                    presenter.onReferralConditionsClicked();
                    break;
                case R.id.share:
                    presenter.onShareClicked();
                    break;
                case R.id.tv_faq_oyo_money:
                    presenter.onFaqClicked();
                    break;
                case R.id.signup_referral_view:
                    presenter.onReferAndEarnClicked();
                    break;
                default:
            }
    }

    @Override
    public String getScreenName() {
        return "Oyo Money";
    }
}
