/*
 * Shows the cash-wallet details screen and can lay a FAQ screen over it. onCreate builds the
 * tracker, inflates the layout and reuses or creates both fragments. It then starts a screen
 * presenter that gets this activity as its view, and builds a details presenter that gets the
 * details fragment as its view along with a repository, interactor and analytics manager. The
 * details presenter is handed the screen presenter through setCashView and is given to the details
 * fragment. An "open_faqs" launch extra brings up the FAQ straight away.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.presenters.OyoCashDetailsPresenter;
import com.lormevan.consumer.oyocash.presenters.OyoCashPresenter;

import unnamed.AnalyticsManager;
import unnamed.OyoCashTracker;
import unnamed.OyoCashView;
import unnamed.WalletDataSource;
import unnamed.WalletRepository;

public class OyoCashDetailActivity extends BaseActivity implements OyoCashView {

    public OyoCashTracker loader;
    public OyoCashDetailsFragment detailsFragment;
    public FrameLayout faqContainer;
    public OyoCashFaqFragment faqFragment;
    public OyoCashPresenter presenter;

    @Override
    public void showDetails() {
        // The details fragment replaces whatever is in its container, and the FAQ container is
        // hidden so only the details show.
        replaceFragment(detailsFragment, R.id.container_oyocash_details);
        faqContainer.setVisibility(View.GONE);
    }

    @Override
    public void showFaqs() {
        // The FAQ fragment is added rather than replaced, and its container is made visible above
        // the details.
        addFragment(faqFragment, R.id.container_oyocash_faq, true, false, null);
        faqContainer.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new OyoCashTracker();
        setContentView(R.layout.activity_oyo_cash_detail);
        // Must run before the presenters are built, because the details presenter and setPresenter
        // below both need detailsFragment to be non-null.
        initFragments();
        faqContainer = findViewById(R.id.container_oyocash_faq);
        presenter = new OyoCashPresenter(this);
        presenter.start();
        final OyoCashDetailsPresenter detailsPresenter =
                new OyoCashDetailsPresenter(detailsFragment, new WalletRepository(new WalletDataSource()),
                        new OyoCashInteractor(), new AnalyticsManager("oyolog"));
        detailsPresenter.setCashView(presenter);
        // The fragment's onCreateView calls presenter.start() and its initViews calls
        // presenter.setWalletView, so the presenter has to be set before the fragment's view is
        // created.
        detailsFragment.setPresenter(detailsPresenter);
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    public final void handleIntent(Intent intent) {
        // Defaults to false when the extra is absent, so the screen opens on the details.
        final boolean openFAQ = intent.getBooleanExtra("open_faqs", false);
        if (openFAQ){
            showFaqs();
        }
    }

    @Override
    public String getScreenName() {
        return "OyoCashDetailActivity";
    }

    public final void initFragments() {
        // Any fragment the lookup finds is kept; a fresh instance is made only when the lookup
        // returns null.
        detailsFragment =
                (OyoCashDetailsFragment) getFragmentById(R.id.container_oyocash_details);
        faqFragment = (OyoCashFaqFragment) getFragmentById(R.id.container_oyocash_faq);
        if (detailsFragment == null) detailsFragment = new OyoCashDetailsFragment();
        if (faqFragment == null) faqFragment = new OyoCashFaqFragment();
    }
}
