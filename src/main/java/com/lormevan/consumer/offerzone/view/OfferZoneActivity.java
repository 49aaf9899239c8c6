/*
 * Shows the offer zone screen. onCreate binds the layout, sets up the toolbar and starts loading a
 * config through the secondary view model. A successful result adds an OfferZoneFragment built
 * from it, and any other result goes to the main view model's handleError. Both view models are
 * created lazily on first access. The constructor's BottomNavPolicy result and the intent's
 * from_bottom_nav extra control the back button, the coordinator layout attachment and the offer
 * zone view setup done on each resume.
 */
package com.lormevan.consumer.offerzone.view;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.lormevan.consumer.R;
import com.lormevan.consumer.offerzone.model.common.OzDataConfigIntent;

import unnamed.ActivityOfferZoneBinding;
import unnamed.AnalyticsTracker;
import unnamed.ApiResult;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import unnamed.BottomNavConfig;
import unnamed.BottomNavConfigFactory;
import unnamed.OfferZoneMainViewModel;
import unnamed.OfferZoneSecondaryViewModel;
import kotlin.TuplesKt;
import unnamed.BottomNavPolicy;
import unnamed.BaseViewModelFactory;
import unnamed.VersionConfigManager;

public final class OfferZoneActivity extends Hilt_OfferZoneActivity {
    public ActivityOfferZoneBinding binding;
    /**
     * Set once in the constructor from BottomNavPolicy for the fixed screen name, then read by
     * initializeScreen and onAssistNavigation.
     */
    public boolean isTrackingEnabled;
    public boolean fromBottomNav;
    /**
     * The fragment last added by showOfferZoneFragment; onBackPressed lets it consume back
     * presses, and it stays null until a config load succeeds.
     */
    public OfferZoneFragment currentFragment;
    /**
     * Null until initializeScreen runs, and onAssistNavigation skips the view setup while it is
     * null.
     */
    public BottomNavConfig offerZoneConfig;
    public final Lazy mainViewModel;
    public final Lazy secondaryViewModel;

    public OfferZoneActivity() {
        BottomNavPolicy trackingConfigHelper = new BottomNavPolicy();
        // getScreenName returns a constant, so calling it here in the constructor gives the same
        // answer as later calls.
        this.isTrackingEnabled = trackingConfigHelper.shouldShowBottomNav(getScreenName());
        final class MainViewModelInitializer extends Lambda<OfferZoneMainViewModel> implements Function0<OfferZoneMainViewModel> {
            public MainViewModelInitializer() {
                super(0);
            }

            @Override
            public final OfferZoneMainViewModel invoke() {
                return new OfferZoneMainViewModel(OfferZoneActivity.this);
            }
        }
        // The main view model is built directly with this activity on the first getValue, not
        // through a ViewModelProvider.
        this.mainViewModel = LazyKt.lazy(new MainViewModelInitializer());
        final class SecondaryViewModelInitializer extends Lambda<OfferZoneSecondaryViewModel> implements Function0<OfferZoneSecondaryViewModel> {
            public SecondaryViewModelInitializer() {
                super(0);
            }

            @Override
            public final OfferZoneSecondaryViewModel invoke() {
                OfferZoneActivity activity = OfferZoneActivity.this;
                SecondaryViewModelCreator creator = new SecondaryViewModelCreator(activity);
                // The secondary view model goes through ViewModelProviders with a factory wrapping
                // SecondaryViewModelCreator, which builds it from the Application.
                return ViewModelProviders.of(activity, new BaseViewModelFactory<>(creator)).get(OfferZoneSecondaryViewModel.class);
            }
        }
        this.secondaryViewModel = LazyKt.lazy(new SecondaryViewModelInitializer());
    }

    public final void initializeScreen() {
        Intent intent = getIntent();
        Bundle intentExtras;
        if (intent != null) {
            intentExtras = intent.getBundleExtra("intent_extras");
        } else {
            intentExtras = null;
        }
        boolean z = false;
        // True only when the intent carries an intent_extras bundle whose from_bottom_nav is true.
        // A missing intent, bundle or key gives false, and then the back button is shown.
        if (intentExtras != null && intentExtras.getBoolean("from_bottom_nav", false)) {
            z = true;
        }
        this.fromBottomNav = z;
        if (!z) {
            showBackButton();
        }
        BottomNavConfigFactory offerZoneConfigFactory = new BottomNavConfigFactory();
        this.offerZoneConfig = offerZoneConfigFactory.create(this);
        setTrackingEnabled(this.isTrackingEnabled);
        // When the policy result is false, the binding's coordinator layout is attached if it
        // exists; binding must already be set by onCreate, or the access throws.
        if (!this.isTrackingEnabled) {
            ActivityOfferZoneBinding activityOfferZoneBinding = this.binding;
            if (activityOfferZoneBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityOfferZoneBinding = null;
            }
            CoordinatorLayout coordinatorLayout = activityOfferZoneBinding.coordinatorLayout;
            if (coordinatorLayout != null) {
                attachCoordinatorLayout(coordinatorLayout);
            }
        }
    }

    public final OfferZoneMainViewModel getMainViewModel() {
        return (OfferZoneMainViewModel) this.mainViewModel.getValue();
    }

    public final OfferZoneSecondaryViewModel getSecondaryViewModel() {
        return (OfferZoneSecondaryViewModel) this.secondaryViewModel.getValue();
    }

    public static final OfferZoneMainViewModel mainViewModelOf(OfferZoneActivity activity) {
        return activity.getMainViewModel();
    }

    public static final void dispatchConfig(OfferZoneActivity activity, OzDataConfigIntent ozDataConfigIntent) {
        activity.showOfferZoneFragment(ozDataConfigIntent);
    }

    public final void showOfferZoneFragment(OzDataConfigIntent ozDataConfigIntent) {
        // Stores the new fragment as currentFragment before adding it, so back presses reach it.
        OfferZoneFragment currentFragment2 = this.currentFragment = OfferZoneFragment.Companion.newInstance(ozDataConfigIntent);
        // setArguments gives the fragment a bundle holding shouldBottomNavVisible, and any
        // booking_source extra from the intent is then added to that same bundle.
        currentFragment2.setArguments(BundleKt.bundleOf(TuplesKt.to("shouldBottomNavVisible", Boolean.valueOf(this.fromBottomNav))));
        String stringExtra = getIntent().getStringExtra("booking_source");
        if (stringExtra != null) {
            Bundle arguments = currentFragment2.getArguments();
            if (arguments != null) {
                arguments.putString("booking_source", stringExtra);
            }
        }
        ActivityOfferZoneBinding activityOfferZoneBinding = this.binding;
        if (activityOfferZoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityOfferZoneBinding = null;
        }
        addFragment(currentFragment2, activityOfferZoneBinding.fragmentContainer.getId(), false, false, "Offer Zone Fragment");
    }

    @Override
    public String getScreenName() {
        return "Offer zone page";
    }

    @Override
    public void onBackPressed() {
        OfferZoneFragment offerZoneFragment = this.currentFragment;
        boolean z = false;
        // The fragment gets the back press first, and the activity's default back handling runs
        // only when there is no fragment or it returns false.
        if (offerZoneFragment != null && offerZoneFragment.onBackPressed()) {
            z = true;
        }
        if (!z) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is assigned here, before anything reads it; initializeScreen and
        // onAssistNavigation depend on it.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_zone);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        ActivityOfferZoneBinding activityOfferZoneBinding = (ActivityOfferZoneBinding) viewDataBinding;
        this.binding = activityOfferZoneBinding;
        // The toolbar title depends on the tailor-made deals flag: the tailor-made string when it
        // is on, the plain offers string otherwise.
        if (VersionConfigManager.getInstance().isTailorMadeDealsEnabled()) {
            setToolbarTitleRes(R.string.avail_tailor_made_deals);
        } else {
            setToolbarTitleRes(R.string.offers);
        }
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.white));
        setToolbarBackground(colorDrawable);
        // Null results are ignored. SUCCESS passes the data through dispatchConfig to
        // showOfferZoneFragment, and any other status goes to the main view model's handleError.
        getSecondaryViewModel().getConfigLiveData().observe(this, new Observer<ApiResult<OzDataConfigIntent>>() {
            @Override
            public final void onChanged(ApiResult<OzDataConfigIntent> result) {
                if (result != null) {
                    OfferZoneActivity activity = OfferZoneActivity.this;
                    if (result.getStatus() == ApiResult.Status.SUCCESS) {
                        OfferZoneActivity.dispatchConfig(activity, result.getData());
                    } else {
                        OfferZoneActivity.mainViewModelOf(activity).handleError();
                    }
                }
            }
        });
        getSecondaryViewModel().loadConfig(getIntent());
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        analyticsTracker.trackEvent("offer_zone_page_load");
        // Runs after the binding is set, which it needs when the policy result is false.
        initializeScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the offer zone view setup on every resume, after onCreate has set
        // offerZoneConfig.
        onAssistNavigation();
    }

    @Override
    public void onAssistNavigation() {
        BottomNavConfig offerZoneConfig2 = this.offerZoneConfig;
        if (offerZoneConfig2 != null) {
            ActivityOfferZoneBinding activityOfferZoneBinding = this.binding;
            if (activityOfferZoneBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityOfferZoneBinding = null;
            }
            // Passes the stored config and the constructor's policy result to the offer zone view.
            activityOfferZoneBinding.offerZoneView.setup(offerZoneConfig2, this.isTrackingEnabled);
        }
    }
}
