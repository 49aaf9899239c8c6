package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The fragment component's face to Hilt (see SingletonComponentBase). The fragments' injector
 * interfaces (*_GeneratedInjector) join this list as their fragments come into the build.
 */
public abstract class FragmentComponentBase implements FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        DesignProfileFragment_GeneratedInjector,
        EditProfileFragment_GeneratedInjector,
        LinkingWalletBottomSheet_GeneratedInjector,
        LinkingWalletFragment_GeneratedInjector,
        RatePlanBottomSheet_GeneratedInjector,
        ShowProfileFragment_GeneratedInjector,
        WalletBalanceFragment_GeneratedInjector,
        WalletReferralFragment_GeneratedInjector,
        WalletTransactionContainerFragment_GeneratedInjector,
        BaseLauncherFragment_GeneratedInjector,
        DevOptionsAbFragmentInjector,
        MenuSectionAccountFragment_GeneratedInjector,
        WalletTransactionFragmentInjector,
        OTPBottomSheet_GeneratedInjector,
        AuthWithMessageFragmentV2_GeneratedInjector,
        ExtensionCalendar_GeneratedInjector,
        FragmentGeneratedInjector,
        HomesCalendarFragmentGeneratedInjector,
        OyoFrameworkCalendar_GeneratedInjector,
        LinkAccountFragmentInjector,
        OnBoardingFragment_GeneratedInjector,
        BcpMealsFragment_GeneratedInjector,
        BcpReferralFragment_GeneratedInjector,
        DesignBookingConfirmationFragment_GeneratedInjector,
        GenericBottomSheet_GeneratedInjector,
        GSTFragmentInjector,
        HotelDetailFragmentInjector,
        PaymentOptionsBottomSheetInjector,
        PaymentOptionsDialogInjector,
        PaymentPageFragment_GeneratedInjector,
        ResetPasswordFragment_GeneratedInjector,
        DesignCancelAccountFragment_GeneratedInjector,
        LauncherFragment_GeneratedInjector {
}
