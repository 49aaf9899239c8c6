/*
 * Shows the coin wallet screen: a wallet card with the balance, a title, an optional expiry line,
 * and a tab strip over a pager of transaction pages. onCreate asks the activity-scoped view model
 * to fetch wallet info, and onCreateView inflates the binding. onViewCreated then creates the
 * controller and prepares the views with the card's progress bar on, and onActivityCreated
 * attaches the observers. A wallet-info value fills the card and then builds the tabs, while an
 * error shows a toast and stops the progress bar. Every view method reads the binding field, so
 * none may run before onCreateView has set it.
 */
package com.lormevan.consumer.oyocoin.view;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.view.OyoWalletCardView;
import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.BooleanUtils;
import unnamed.AppUtils;
import androidx.lifecycle.Observer;
import unnamed.OyoCoinController;
import unnamed.OyoCoinDetailsBinding;
import unnamed.OyoCoinViewModel;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.TransactionsPagerAdapter;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;
import unnamed.WalletCurrency;

public final class OyoCoinFragment extends BaseFragment {
    /**
     * Set in onCreateView. Each read checks it and throws Kotlin's uninitialized-property
     * exception when it is unset, so the null assignment after each throw is never reached.
     */
    public OyoCoinDetailsBinding binding;
    /**
     * Created in onViewCreated. The tab listener checks it for null, so a tab change before then
     * only moves the pager.
     */
    public OyoCoinController controller;

    /**
     * Builds the view model on the first getViewModel call, which is in onCreate, and returns that
     * same instance on every later call.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelProducer());

    public final String screenName = "OyoCoinFragment";

    /**
     * Only selection has an effect: it moves the pager to the chosen tab's index and reports that
     * index to the controller. Reselect and unselect only check their argument.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            int position = tab.getPosition();
            OyoCoinDetailsBinding binding = OyoCoinFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.viewPager.setCurrentItem(position);
            OyoCoinController controller = OyoCoinFragment.this.controller;
            if (controller != null) {
                controller.onTabSelected(position);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
        }
    };

    /**
     * Delegates to the static onBackClicked, which filters by the clicked view's id.
     */
    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            OyoCoinFragment.onBackClicked(OyoCoinFragment.this, view);
        }
    };

    /** Creates the view model scoped to the host activity. */
    private final class ViewModelProducer extends Lambda<OyoCoinViewModel> implements Function0<OyoCoinViewModel> {
        ViewModelProducer() {
            super(0);
        }

        @Override
        public final OyoCoinViewModel invoke() {
            // The provider is keyed by the activity and the class, so this fragment shares one
            // OyoCoinViewModel with any other caller in the same activity. The factory calls the
            // Creator singleton only when the activity's store has no instance yet.
            OyoCoinFragment$ViewModelProducer$Creator creator = OyoCoinFragment$ViewModelProducer$Creator.INSTANCE;
            FragmentActivity activity = getActivity();
            // getActivity is null before attach and after detach, and this check turns that into
            // an exception, so the first getViewModel call must happen while the fragment is
            // attached.
            Intrinsics.checkNotNull(activity);
            if (creator == null) {
                return ViewModelProviders.of(activity).get(OyoCoinViewModel.class);
            }
            return ViewModelProviders.of(activity, new ViewModelFactory<>(creator)).get(OyoCoinViewModel.class);
        }
    }

    /**
     * Acts only when the clicked view has the back icon's id; in that case it runs the fragment's
     * own back handling.
     */
    public static final void onBackClicked(OyoCoinFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (view.getId() == R.id.iv_oyocash_back) {
            this$0.handleBackPressed();
        }
    }

    public final OyoCoinViewModel getViewModel() {
        return (OyoCoinViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Called from onViewCreated right after the controller is created, so the controller is
     * non-null here and loadWalletInfo runs. The progress bar turned on here stays visible until
     * showWalletInfo or showError turns it off.
     */
    public final void initViews() {
        OyoCoinDetailsBinding oyoCoinDetailsBinding = this.binding;
        if (oyoCoinDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding = null;
        }
        oyoCoinDetailsBinding.walletCard.setIconAndBackground("oyo_money", null);
        oyoCoinDetailsBinding.titleContainer.titleText.setTypeface(ViewUtils.MEDIUM_TYPEFACE);
        // The separator keeps its layout space while hidden.
        oyoCoinDetailsBinding.separator.setVisibility(View.INVISIBLE);
        oyoCoinDetailsBinding.backButton.setOnClickListener(this.backClickListener);
        oyoCoinDetailsBinding.labelText.setTypeface(ViewUtils.BOLD_TYPEFACE);
        oyoCoinDetailsBinding.walletCard.setProgressBar(true);
        OyoCoinController oyoCoinController = this.controller;
        if (oyoCoinController != null) {
            oyoCoinController.loadWalletInfo();
        }
    }

    /**
     * Called from the wallet-info observer, so the tabs and pages appear only after wallet info
     * has arrived.
     */
    public final void setupTabs() {
        FragmentActivity activity = getActivity();
        // Uses the child fragment manager, so the page fragments belong to this fragment. With no
        // activity, the adapter is null and the pager is left empty.
        FragmentManager supportFragmentManager = activity != null ? getChildFragmentManager() : null;
        TransactionsPagerAdapter transactionsPagerAdapter = supportFragmentManager != null ? new TransactionsPagerAdapter(supportFragmentManager) : null;
        OyoCoinDetailsBinding oyoCoinDetailsBinding = this.binding;
        if (oyoCoinDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding = null;
        }
        oyoCoinDetailsBinding.viewPager.setAdapter(transactionsPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        oyoCoinDetailsBinding.viewPager.setOffscreenPageLimit(3);
        oyoCoinDetailsBinding.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
        TabLayout tabLayout = oyoCoinDetailsBinding.tabLayout;
        OyoCoinDetailsBinding oyoCoinDetailsBinding2 = this.binding;
        if (oyoCoinDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding2 = null;
        }
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the custom tab views
        // below must be applied after this call.
        tabLayout.setupWithViewPager(oyoCoinDetailsBinding2.viewPager);
        OyoCoinDetailsBinding oyoCoinDetailsBinding3 = this.binding;
        if (oyoCoinDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding3 = null;
        }
        int gt0 = BooleanUtils.gt0(oyoCoinDetailsBinding3.tabLayout.getTabCount());
        for (int i = 0; i < gt0; i++) {
            OyoCoinDetailsBinding oyoCoinDetailsBinding4 = this.binding;
            if (oyoCoinDetailsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                oyoCoinDetailsBinding4 = null;
            }
            TabLayout.Tab tabAt = oyoCoinDetailsBinding4.tabLayout.getTabAt(i);
            if (tabAt != null) {
                // The custom layout replaces the default tab view for every tab that exists at
                // this index.
                tabAt.setCustomView(R.layout.item_tablayout);
            }
            View customView = tabAt != null ? tabAt.getCustomView() : null;
            // TabLayout writes the tab title into a custom view's android.R.id.text1, so that text
            // view is the one styled here. The cast expects it to be an OyoTextView.
            OyoTextView oyoTextView = customView != null ? (OyoTextView) customView.findViewById(android.R.id.text1) : null;
            if (oyoTextView != null) {
                oyoTextView.setTypeface(ViewUtils.MEDIUM_TYPEFACE);
            }
            if (oyoTextView != null) {
                // A color state list resource lets the text color follow the tab's state instead
                // of staying fixed.
                oyoTextView.setTextColor(ContextCompat.getColorStateList(oyoTextView.getContext(), R.color.bg_selector_white_with_gray));
            }
        }
    }

    /**
     * Accepts null: every field read is guarded, so a null value still turns off the progress bar,
     * passes nulls to the card and the title, skips the expiry row and sends null to
     * WalletCurrency.
     */
    public final void showWalletInfo(WalletInfo walletInfo) {
        OyoCoinDetailsBinding oyoCoinDetailsBinding = this.binding;
        if (oyoCoinDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding = null;
        }
        OyoWalletCardView oyoWalletCardView = oyoCoinDetailsBinding.walletCard;
        oyoWalletCardView.setProgressBar(false);
        // The balance is formatted with the wallet's currency code. When walletInfo is null, the
        // value handed to BooleanUtils.orZero is null rather than a number.
        oyoWalletCardView.setBalance(walletInfo != null ? walletInfo.getCurrencySymbol() : null, AppUtils.formatAmount(BooleanUtils.orZero(walletInfo != null ? Double.valueOf(walletInfo.getBalance()) : null), walletInfo != null ? walletInfo.getCurrency() : null), walletInfo != null ? walletInfo.getAvailableBalanceTitle() : null);
        OyoCoinDetailsBinding oyoCoinDetailsBinding2 = this.binding;
        if (oyoCoinDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding2 = null;
        }
        oyoCoinDetailsBinding2.titleContainer.titleText.setText(walletInfo != null ? walletInfo.getWalletName() : null);
        // The expiry date and its bold label are set only when expireDate is non-empty; otherwise
        // both views keep what the layout gave them.
        if (!StringUtils.isNullOrEmpty(walletInfo != null ? walletInfo.expireDate : null)) {
            OyoCoinDetailsBinding oyoCoinDetailsBinding3 = this.binding;
            if (oyoCoinDetailsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                oyoCoinDetailsBinding3 = null;
            }
            oyoCoinDetailsBinding3.expiryText.setText(walletInfo != null ? walletInfo.expireDate : null);
            OyoCoinDetailsBinding oyoCoinDetailsBinding4 = this.binding;
            if (oyoCoinDetailsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                oyoCoinDetailsBinding4 = null;
            }
            oyoCoinDetailsBinding4.expiresOnLabel.setText(ResourceUtils.getString(R.string.expires_on_text));
            oyoCoinDetailsBinding4.expiresOnLabel.setHKBoldTypeface();
        }
        // Runs for every value, including null, after the views have been updated.
        WalletCurrency.Companion.setCurrencySymbol(walletInfo != null ? walletInfo.currencySymbol : null);
    }

    /**
     * Leaves the wallet views as they were except for the progress bar, so any earlier values stay
     * on screen.
     */
    public final void showError() {
        AppUtils.showToastByIdWithOptions(R.string.error_occurred, getActivity(), true, true);
        OyoCoinDetailsBinding oyoCoinDetailsBinding = this.binding;
        if (oyoCoinDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding = null;
        }
        oyoCoinDetailsBinding.walletCard.setProgressBar(false);
    }

    /**
     * Both observers are tied to the view lifecycle. They are attached from onActivityCreated,
     * which comes after onCreateView and onViewCreated, so the binding and the controller exist
     * when a value arrives.
     */
    public final void observeViewModel() {
        getViewModel().getWalletInfo().observe(getViewLifecycleOwner(), new Observer<WalletInfo>() {
            @Override
            public final void onChanged(WalletInfo walletInfo) {
                // The card is filled first, and only then are the tabs built.
                OyoCoinFragment.this.showWalletInfo(walletInfo);
                OyoCoinFragment.this.setupTabs();
            }
        });
        getViewModel().getError().observe(getViewLifecycleOwner(), new Observer<ServerErrorModel>() {
            @Override
            public final void onChanged(ServerErrorModel serverErrorModel) {
                OyoCoinFragment.this.showError();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        observeViewModel();
    }

    /**
     * The fetch starts before any view exists. Its result reaches the screen only through the
     * observers added in onActivityCreated.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().fetchWalletInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_oyocash_details, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        OyoCoinDetailsBinding oyoCoinDetailsBinding = (OyoCoinDetailsBinding) inflate;
        this.binding = oyoCoinDetailsBinding;
        if (oyoCoinDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            oyoCoinDetailsBinding = null;
        }
        return oyoCoinDetailsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Must come before initViews, which calls loadWalletInfo on the controller.
        this.controller = new OyoCoinController();
        initViews();
    }

    @Override
    public boolean isToolbarHidden() {
        return true;
    }

    /**
     * Forwards to the host activity's back handling only while the activity is active, and always
     * returns false to its caller.
     */
    @Override
    public boolean handleBackPressed() {
        if (isActivityActive()) {
            mActivity.onBackPressed();
        }
        return false;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }
}
