package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The activity component's face to Hilt (see SingletonComponentBase). The activities' injector
 * interfaces (*_GeneratedInjector) join this list as their activities come into the build.
 */
public abstract class ActivityComponentBase implements ActivityComponent, dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        AccountActivity_GeneratedInjector,
        AuthActivityV2_GeneratedInjector,
        AuthWebViewActivity_GeneratedInjector,
        DesignAccountDetailActivity_GeneratedInjector,
        DevOptionsActivity_GeneratedInjector,
        HomeActivityV2_GeneratedInjector,
        OyoCurrencyDetailActivity_GeneratedInjector,
        PaymentListActivity_GeneratedInjector,
        ReferralActivityNew_GeneratedInjector,
        ReferralActivity_GeneratedInjector,
        RewardsOffersActivity_GeneratedInjector,
        WizardPageActivity_GeneratedInjector,
        BaseLauncherActivity_GeneratedInjector,
        MwebViewActivityComponent,
        LauncherActivity_GeneratedInjector,
        PaymentActivityV2Injector,
        AccountDetailActivity_GeneratedInjector,
        MyAccountActivityInjector,
        OfferZoneActivity_GeneratedInjector,
        ResetPasswordActivity_GeneratedInjector,
        BookingsListActivity_GeneratedInjector,
        DesignBookingConfirmationActivity_GeneratedInjector,
        SavedHotelsActivity_GeneratedInjector {
}
