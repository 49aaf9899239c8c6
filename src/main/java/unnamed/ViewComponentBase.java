package unnamed;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewComponent;

/**
 * The view component's face to Hilt. The views' injector interfaces (*_GeneratedInjector) join
 * this list as their views come into the build.
 */
public abstract class ViewComponentBase implements GeneratedComponent, ViewComponent,
        IAuthEditPhoneNumberView_GeneratedInjector,
        AuthEditPhoneNumberView2_GeneratedInjector,
        AuthEditPhoneNumberViewLightTheme_GeneratedInjector,
        HotelBookingGuestInfoWidgetView_GeneratedInjector,
        HotelPricingWidgetViewNew_GeneratedInjector,
        HotelPricingWidgetView_GeneratedInjector,
        OyoBottomNavigationView_GeneratedInjector,
        GuestDetailViewInjector,
        HotelFooterViewLayout_GeneratedInjector,
        RatingReviewRowViewGeneratedInjector,
        SearchPage1RatePlanWidgetViewInjector,
        SearchResultHeaderFilterViewInjector,
        BcpPromotionWidgetViewInjector,
        HomesCalendarLayoutInjector,
        HotelDateGuestStickyView_GeneratedInjector,
        WidgetBookingExtensionInjector,
        BookingInfoWidgetViewInjector,
        BookingPaymentWidgetViewInjector,
        IconTitleToggleViewInjector,
        WidgetRulesAndPoliciesInjector,
        WidgetBookingInfoInjector,
        WidgetManageInjector,
        WidgetNeedHelpInjector,
        WidgetTitleSubtitleImageInjector,
        DesignWidgetPaymentOffersInjector,
        BookingPartialPaymentWidgetViewInjector,
        OptinView_GeneratedInjector,
        WhatsAppOptinView_GeneratedInjector,
        ShimmerDrawerItemView_GeneratedInjector,
        BottomShimmerSnackBarWidgetView_GeneratedInjector,
        BottomSnackBarWidgetView_GeneratedInjector,
        NavigationDrawerWizardView_GeneratedInjector,
        UnprocessedBookingWidgetView_GeneratedInjector,
        HomeContentV4_GeneratedInjector,
        HomeHeaderViewV3_GeneratedInjector,
        HomeHeaderView_GeneratedInjector,
        HomeHeaderViewV2_GeneratedInjector,
        WalletsDrawerItemView_GeneratedInjector,
        SosButtonView_GeneratedInjector {
}
