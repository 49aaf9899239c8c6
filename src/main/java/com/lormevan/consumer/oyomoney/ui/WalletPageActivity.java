/*
 * Hosts the wallet page. onCreate builds the api, navigator and presenter, seeds the presenter
 * with any wallet passed in the intent, adds WalletDetailFragment and starts loading; onDestroy
 * stops the presenter. It also serves as the presenter's view, whose error handler shows a toast
 * and closes the page.
 */
package com.lormevan.consumer.oyomoney.ui;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyomoney.OyoMoneyApi;
import com.lormevan.consumer.oyomoney.OyoMoneyPresenter;

import unnamed.AppUtils;
import unnamed.OyoMoneyNavigator;
import unnamed.OyoMoneyView;
import unnamed.WalletManager;

public class WalletPageActivity extends BaseActivity implements OyoMoneyView {


    private OyoMoneyPresenter presenter;

    @Override
    public String getScreenName() {
        return "Oyo money";
    }

    @Override
    public void showError() {
        AppUtils.showToastById(R.string.error_occurred, null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        setToolbarTitle(WalletManager.getInstance().walletName);
        // getParcelableExtra returns null when the extra is absent, leaving the presenter to fetch
        // the wallet.
        WalletInfo walletInfo = this.getIntent().getParcelableExtra("oyo_wallet_details");
        setupToolbar();
        OyoMoneyApi api = new OyoMoneyApi();
        OyoMoneyNavigator navigator = new OyoMoneyNavigator(this);
        presenter = new OyoMoneyPresenter(this, navigator, api);
        // initWallet must run before start so a wallet from the intent is rendered without a
        // fetch.
        presenter.initWallet(walletInfo);
        // The fragment reads the presenter through getPresenter, so the presenter is created
        // before the fragment is added.
        init();
        presenter.start();
    }

    public OyoMoneyPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    private void init() {
        BaseFragment fragment = WalletDetailFragment.newInstance();
        addFragment(fragment, R.id.content_frame);
    }
}
