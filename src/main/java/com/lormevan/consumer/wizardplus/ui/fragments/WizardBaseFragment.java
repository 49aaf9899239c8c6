/*
 * Serves as the wizard graph's entry screen. Once its view exists it reads the
 * "wizard_landing_flow" argument and either opens the referral or plans flow through
 * WizardPresenter, or navigates straight to the wizard home destination. A successful result for
 * request code 1020, forwarded by BaseNavActivity, sets resultPending and moves to home. The next
 * back press consumes that flag instead of letting the activity finish. The presenter, view model
 * and binding are each built lazily on first use.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProviders;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;

import unnamed.BaseViewModelFactory;
import unnamed.DataBindingBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.WizardPresenter;
import unnamed.WizardViewModel;

public final class WizardBaseFragment extends BaseFragment {
    public final Lazy viewModel$delegate;
    public final Lazy presenter$delegate;
    public final Lazy binding$delegate;
    public boolean resultPending;

    public WizardBaseFragment() {
       super();
        // Scoped to the parent fragment when there is one, such as the nav host, so fragments
        // under the same parent share one WizardViewModel; without a parent it is scoped to this
        // fragment. With the provider present, BaseViewModelFactory builds it through
        // WizardViewModelProvider.
        this.viewModel$delegate = LazyKt.lazy((Function0) (new Function0<WizardViewModel>() {
            
            @Override
            public final WizardViewModel invoke() {
                WizardBaseFragment fragment = WizardBaseFragment.this;
                WizardViewModelProvider viewModelProvider = WizardViewModelProvider.INSTANCE;
                Fragment owner = fragment;
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment != null) {
                    owner = parentFragment;
                }

                if (viewModelProvider == null) {
                    return (WizardViewModel) ViewModelProviders.of(owner).get(WizardViewModel.class);
                } else {
                    return (WizardViewModel) ViewModelProviders.of(owner, new BaseViewModelFactory<>(viewModelProvider)).get(WizardViewModel.class);
                }
            }
    
           
        }));
        this.presenter$delegate = LazyKt.lazy(new Function0<WizardPresenter>() {
           
            @Override
            public final WizardPresenter invoke() {
                BaseActivity activity = WizardBaseFragment.this.mActivity;
                // Throws NullPointerException when mActivity is null, so getPresenter must be
                // called only while the fragment is attached to a BaseActivity.
                Intrinsics.checkNotNullExpressionValue(activity, "access$getMActivity$p$s1925740908(...)");
                return new WizardPresenter(activity);
            }
        });
        // Inflated once per fragment instance, so onCreateView returns the same root view each
        // time it is called.
        this.binding$delegate = LazyKt.lazy(new Function0<DataBindingBase>() {
        
            @Override
            public final DataBindingBase invoke() {
                return DataBindingBase.inflate( WizardBaseFragment.this.getLayoutInflater());
            }
        });
    }

    public final WizardPresenter getPresenter() {
        return (WizardPresenter)this.presenter$delegate.getValue();
    }

    public final DataBindingBase getBinding() {
        return (DataBindingBase)this.binding$delegate.getValue();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Missing arguments become empty strings. For example, with no "referal_code" and no
     * "wizard_landing_flow" the action is toWizardHomeFragment("", "").
     */
    public final void navigateToWizardHome() {
        Bundle arguments = this.getArguments();
        String storedReferralCode = null;

        if (arguments != null) {
            storedReferralCode = arguments.getString("referal_code");
        }
        String referralCode = storedReferralCode == null ? "" : storedReferralCode;

        Bundle landingArguments = this.getArguments();
        String landingSource = landingArguments != null ? landingArguments.getString("wizard_landing_flow", "") : "";
        WizardBaseFragmentDirections.ToWizardHomeAction direction = WizardBaseFragmentDirections.toWizardHomeFragment(referralCode, landingSource);
        Intrinsics.checkNotNullExpressionValue(direction, "actionWizardBaseFragmentToWizardHomeFragment(...)");
        NavHostFragment.findNavController(this).navigate(direction);
    }

    @Override
    public boolean onBackPressed() {
        // A true return tells BaseNavActivity.onNavigateBack that the press was handled. Clearing
        // the flag means only the first back press after a result is absorbed, and the next one
        // lets the activity finish.
        if (this.resultPending) {
            this.resultPending = false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data);
        // Runs when BaseNavActivity forwards RESULT_OK (-1) for request code 1020. The flag is set
        // before navigating so that the following back press is absorbed.
        if (resultCode == -1 && requestCode == 1020) {
            this.resultPending = true;
            this.navigateToWizardHome();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        String landingSource = arguments != null ? arguments.getString("wizard_landing_flow") : null;
        // The referral and plans flows return without navigating home; a null or any other value
        // falls through to navigateToWizardHome. In the plans flow, home is reached only later
        // through onActivityResult.
        if (landingSource != null) {
            switch (landingSource.hashCode()) {
                case -552366898:
                    if (landingSource.equals("wizard_plus_referral")) {
                        this.getPresenter().openReferral(NavHostFragment.findNavController(this));
                        return;
                    }
                    break;
                case 919584473:
                    if (landingSource.equals("wizard_plus_plans")) {
                        WizardPresenter presenter = this.getPresenter();
                        Bundle planArguments = this.getArguments();
                        String referralCode = "";
                        String redirectUri = "";
                        if (planArguments != null) {
                            // Each value defaults to an empty string, so openPlans gets no null
                            // from here even when the bundle lacks the keys.
                            referralCode = planArguments.getString("referal_code", "");
                            redirectUri = planArguments.getString("redirect_uri", "");
                        }
                        presenter.openPlans(referralCode, redirectUri);
                        return;
                    }
                    break;
            }
        }

        this.navigateToWizardHome();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public String getScreenName() {
        return "WizardBaseFragment";
    }
}
