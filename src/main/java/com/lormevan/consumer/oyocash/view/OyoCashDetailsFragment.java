/*
 * Shows the wallet card, an invite-and-earn banner and a tabbed pager of wallet pages, and acts as
 * the view for OyoCashDetailsPresenter. The activity sets the presenter through setPresenter
 * before the view exists. onCreateView creates the tracker and inflates the layout. initViews then
 * hands the pager adapter to the presenter through setWalletView, and only after that is the
 * presenter started. The presenter calls back into showWalletInfo, showInviteConfig and
 * openReferral. Taps and tab changes are recorded with OyoCashTracker, and taps are also passed on
 * to the presenter. onDetach stops the presenter.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.presenters.OyoCashDetailsPresenter;
import com.lormevan.consumer.referral.ui.ReferralActivity;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.OyoCashDetailsView;
import unnamed.OyoCashPagerAdapter;
import unnamed.OyoCashTracker;
import unnamed.AppUtils;
import unnamed.ViewUtils;
import androidx.core.content.ContextCompat;

public class OyoCashDetailsFragment extends BaseFragment implements OyoCashDetailsView {

    /**
     * When a tab is selected, the pager moves to the same index and that index is recorded, so tab
     * 2 shows page 2.
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab gVar) {
            final int positon = gVar.getPosition();
            viewPager.setCurrentItem(positon);
            loader.trackTabSelected(positon);

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public OyoCashDetailsPresenter presenter;

    public View rootView;


    public OyoTextView inviteEarnText;

    public OyoTextView inviteEarnCta;

    /**
     * Handles three views by id. The invite button records the tap and calls refreshWallet, the
     * back icon goes back through the host activity, and the info icon calls refresh. Any other id
     * does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.invite_earn_cta:
                    loader.trackInviteClicked();
                    presenter.refreshWallet();
                    break;
                case R.id.iv_oyocash_back:
                    onBackPressed();
                    break;
                case R.id.iv_oyocash_infobtn:
                    refresh();
                    break;
            }
        }
    };

    /**
     * Created in onCreateView before any view is inflated, so it is already set by the time a
     * click or tab event can reach the listeners.
     */
    public OyoCashTracker loader;

    public ViewPager viewPager;
    public OyoWalletCardView walletCard;
    public OyoTextView walletNameText;

    @Override
    public boolean onBackPressed() {
        // The back press is forwarded only while the host activity is active, and false is
        // returned whether or not it was forwarded.
        if (isActivityActive()) activity.onBackPressed();
        return false;
    }

    @Override
    public void showWalletInfo(final OyoCashWalletInfo walletInfo) {
        // The progress bar is hidden as soon as wallet info arrives.
        walletCard.setProgressBar(false);
        // The type is always "oyo_cash", so the card always takes the amber-text, rupee-background
        // branch of setIconAndBackground.
        walletCard.setIconAndBackground("oyo_cash", walletInfo.getWalletIconUrl());
        // The balance is formatted for its currency, and setBalance then puts the currency symbol
        // directly in front of it.
        walletCard.setBalance(walletInfo.getCurrencySymbol(),
                AppUtils.formatAmount(walletInfo.getBalance(), walletInfo.getCurrency()),
                walletInfo.getAvailableBalanceTitle());
        walletNameText.setText(walletInfo.getWalletName());
        loader.trackWalletLoaded();
    }


    @Override
    public String getScreenName() {
        return "OYO_CASH";
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * its called by activity to set the passed presenter in fragment.
     */
    public void setPresenter(OyoCashDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public final void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_oyocash);
        TabLayout tabLayout = rootView.findViewById(R.id.tablayout_oyocash);
        walletCard = (OyoWalletCardView) rootView.findViewById(R.id.oyowalletcardview);
        walletNameText = (OyoTextView) rootView.findViewById(R.id.tv_oyocash_wallet_name);
        walletNameText.setTypeface(ViewUtils.TYPEFACE_HEADER);
        inviteEarnText = (OyoTextView) rootView.findViewById(R.id.invite_earn_tv);
        inviteEarnCta = (OyoTextView) rootView.findViewById(R.id.invite_earn_cta);
        inviteEarnCta.setOnClickListener(clickListener);
        SimpleIconView backButton = rootView.findViewById(R.id.iv_oyocash_back);
        backButton.setOnClickListener(clickListener);
        // Built on the activity's fragment manager and handed to the presenter through
        // setWalletView, so the presenter holds it before start() runs.
        OyoCashPagerAdapter adapter =
                new OyoCashPagerAdapter(getActivity().getSupportFragmentManager());
        presenter.setWalletView(adapter);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page alive, so their fragments are
        // not torn down while swiping.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager creates one tab for each adapter page. That is why the loop below
        // runs after it and sees a tab count equal to the number of pages.
        tabLayout.addOnTabSelectedListener(tabListener);
        tabLayout.setupWithViewPager(viewPager);
        //setting tab custom view
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tablayout);
            OyoTextView oyoTextView =
                    tab.getCustomView().findViewById(android.R.id.text1);
            oyoTextView.setTypeface(ViewUtils.TYPEFACE_HEADER);
            // The color state list changes the label color with the tab's state.
            oyoTextView.setTextColor(ContextCompat.getColorStateList(getActivity(),
                    R.color.bg_selector_white_with_gray));
        }

        // sub header
        rootView.findViewById(R.id.iv_oyocash_infobtn)
                .setOnClickListener(clickListener);
        OyoTextView subHeaderTitle =
                (OyoTextView) rootView.findViewById(R.id.tv_oyocash_transactiontitle);
        subHeaderTitle.setTypeface(ViewUtils.TYPEFACE_TITLE);
    }

    public final void refresh() {
        loader.trackInfoClicked();
        presenter.onClose();
    }

    @Override
    public void openReferral() {
        Intent intent =
                new Intent(getActivity(), ReferralActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void showInviteConfig(OyoCashConfig data) {
        inviteEarnCta.setText(data.getLabel());
        // Produces the plain text, a space, then the amount with an asterisk, wrapped bold. For
        // example, text "Invite friends" and amount "100" give "Invite friends " +
        // wrapBold("100*"). Html.fromHtml then renders the markup.
        String inviteEarnMsg = data.getText() + " " + AppUtils.wrapBold(data.getAmount()+ "*");
        inviteEarnText.setText(Html.fromHtml(inviteEarnMsg));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        loader = new OyoCashTracker();
        rootView = inflater.inflate(R.layout.fragment_oyocash_details, container, false);
        initViews();
        // Started only after initViews, so the wallet card, the labels and the adapter registered
        // with setWalletView already exist when the presenter calls back.
        presenter.start();
        return rootView;
    }

    @Override
    public void onDetach() {
        // The presenter is stopped before the framework detach runs.
        presenter.stop();
        super.onDetach();
    }
}
