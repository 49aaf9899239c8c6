/*
 * Hosts the wizard navigation graph in a single NavHostFragment and routes back, up and activity
 * results to it. onCreate checks the "frame_type" extra. On a first launch, validateFrameAndLaunch
 * adds the host only for the one frame type it accepts and finishes otherwise; after recreation
 * the restored host is reused. Every navigation method reads the finalHost field, so it must be
 * set before back or up is handled. Back first pops the nav back stack, and a successful result
 * for request code 1020 marks the member status before each result is passed to the first fragment
 * inside the host.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import com.lormevan.consumer.activity.BaseActivity;

import java.util.List;

import unnamed.ActivityBaseNavBinding;
import unnamed.AppPartnerInfoProvider;
import unnamed.AppPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.NavBackHandler;

public final class BaseNavActivity extends BaseActivity implements NavBackHandler {
 
    public static final BaseNavActivity.Companion companion;
    public static final int stability;
    public NavHostFragment finalHost;
    /**
     * Inflated on the first getBinding call using this activity's layout inflater. onCreate
     * triggers that through setContentView, so later navHostContainer lookups see the same views.
     */
    public final Lazy binding;

    static {
        companion = new BaseNavActivity.Companion( null);
        stability = 8;
    }
  
    public BaseNavActivity() {
        super();
        this.binding = LazyKt.lazy(new Function0<ActivityBaseNavBinding>() {
            @Override
            public final ActivityBaseNavBinding invoke() {
                return ActivityBaseNavBinding.inflate( BaseNavActivity.this.getLayoutInflater());
            }
        });
    }

    /**
     * Only a value equal to "wizard_plus_base_frame" shows the host. The hash switch only narrows
     * the candidates, and the equals check rejects any other string with the same hash. A null or
     * unrecognised value ends in finish().
     */
    public final void validateFrameAndLaunch() {
        Intent intent = this.getIntent();
        String frameType = intent.getStringExtra("frame_type");
    
        if (frameType != null) {
            switch (frameType.hashCode()) {
                case -132351120:
                    if (frameType.equals("wizard_plus_base_frame")) {
                        showNavHost();
                        return;
                    }
                    break;
            }
        }

        finish();
    }

    public final void showNavHost() {
        NavHostFragment primaryFragment = null;
        Bundle rootBundle = this.getIntent().getBundleExtra("intent_extras");
        // The graph's start destination receives the "intent_extras" bundle as its arguments, or
        // an empty bundle when the intent carries none.
        this.finalHost = NavHostFragment.create(com.lormevan.consumer.R.xml.wizard_nav_graph, rootBundle != null ? rootBundle : new Bundle());
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        int containerId = this.getBinding().navHostContainer.getId();
        NavHostFragment finalHost = this.finalHost;
        if (finalHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finalHost");
            finalHost = null;
        }
        FragmentTransaction addTransaction = fragmentTransaction.add(containerId, finalHost);
        NavHostFragment navHostFinalHost = this.finalHost;
        if (navHostFinalHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finalHost");
        } else {
            primaryFragment = navHostFinalHost;
        }
        // Making the host the primary navigation fragment lets the fragment manager send
        // back-stack pops to its child manager. commit() only schedules the transaction, so the
        // host is attached when the manager later runs it.
        addTransaction.setPrimaryNavigationFragment(primaryFragment).commit();
    }

    @Override
    public void onNavigateBack() {
        Fragment childNavFragment = null;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Only the first child of the nav host is consulted, and nothing happens when it is not a
        // WizardBaseFragment. When that fragment returns false, such as with no result pending,
        // the whole activity finishes.
        Fragment containerFragment = supportFragmentManager.findFragmentById(getBinding().navHostContainer.getId());
        if (containerFragment != null) {
            FragmentManager childFragmentManager = containerFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments != null) {
                    childNavFragment = fragments.get(0);
                }
            }
        }
        if (childNavFragment instanceof WizardBaseFragment) {
            boolean handled = ((WizardBaseFragment) childNavFragment).onBackPressed();
            if (!handled) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Throws when showNavHost never ran and no host was restored in onCreate.
        NavHostFragment navHost = this.finalHost;
        if (navHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finalHost");
            navHost = null;
        }
        // When the nav controller has nothing left to pop, the exit transition runs and the
        // default back handling closes the activity; otherwise only the top destination is
        // removed.
        if (!navHost.getNavController().popBackStack()) {
            applyExitToRightTransition();
            super.onBackPressed();
        }
    }
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        this.applyEnterFromRightTransition();
        Intent intent = this.getIntent();
        String frameType = intent.getStringExtra("frame_type");
        boolean frameTypeMissing = true;

        if (frameType != null) {
            if (frameType.length() != 0) {
                frameTypeMissing = false;
            }
        }
        // finish() does not end onCreate, so the status bar and host setup below still run; on a
        // first launch validateFrameAndLaunch then also reaches finish() for the missing value.
        if (frameTypeMissing) {
            this.finish();
        }
        
        this.setStatusBarStyle( com.lormevan.consumer.R.color.wizard_black, false, false);
        // After recreation the fragment manager has already restored the nav host, so it is reused
        // instead of adding a second one.
        Fragment restoredHost = savedInstanceState != null
                ? this.getSupportFragmentManager().findFragmentById(this.getBinding().navHostContainer.getId())
                : null;
        if (restoredHost instanceof NavHostFragment) {
            this.finalHost = (NavHostFragment) restoredHost;
        } else {
            this.validateFrameAndLaunch();
        }
    }

    @Override
    public String getScreenName() {
        return "BaseNavActivity";
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavHostFragment navHost = this.finalHost;
        if (navHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finalHost");
            navHost = null;
        }

        // Up goes to the nav controller first; the base handling runs only when the controller
        // cannot navigate up.
        return navHost.getNavController().navigateUp() || super.onSupportNavigateUp();
    }

    public final ActivityBaseNavBinding getBinding() {
        return (ActivityBaseNavBinding)this.binding.getValue();
    }

    @Override
    public boolean shouldApplyTransition() {
        return false;
       
    }
 
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The tagged bottom sheet is removed only when it is a
        // WizardPlansBottomSheet; if none is shown, just the status update and partner sync
        // happen.
        if (resultCode == -1 && requestCode == 1020) {
            AppPreferences.setWizardSubscriptionStatus("MEMBER");
            AppPartnerInfoProvider.syncPartnerInfo();
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            Fragment wizardPlanBottomSheet = this.getSupportFragmentManager().findFragmentByTag("WIZARD_PLUS_BOTTOM_SHEET_TAG");
            if (wizardPlanBottomSheet instanceof WizardPlansBottomSheet) {
                WizardPlansBottomSheet bottomSheet = (WizardPlansBottomSheet)wizardPlanBottomSheet;
                supportFragmentManager.beginTransaction().remove(bottomSheet).commit();
            }
        }

        // Every result, not only request code 1020, is forwarded to the first child of the nav
        // host, so a WizardBaseFragment there can react to the same result.
        Fragment containerFragment = this.getSupportFragmentManager().findFragmentById(this.getBinding().navHostContainer.getId());
        if (containerFragment != null) {
            FragmentManager childFragmentManager = containerFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> childFragments = childFragmentManager.getFragments();
                if (childFragments != null) {
                    Fragment childFragment = childFragments.get(0);
                    if (childFragment != null) {
                        childFragment.onActivityResult( requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion( DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
