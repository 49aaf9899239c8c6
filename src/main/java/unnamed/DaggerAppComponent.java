/*
 * Builds the dependency-injection component tree for an Android app. Builder creates one
 * application component, which then creates activity-retained, activity, fragment, view and
 * ViewModel components on demand, each holding references to its ancestors. Each scope keeps
 * Provider fields that delegate to a switching provider class, which builds an object for a
 * numeric id; DoubleCheck or SingleCheck wrappers cache the objects that live as long as the
 * scope. Inject methods set members on an activity, fragment or view through helper injector
 * classes, combining cached objects from outer scopes with helpers built new on each call.
 * ViewModels are looked up by class-name key through getViewModelKeys and getHiltViewModelMap.
 */
package unnamed;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.LifecycleStateInitializer;
import com.lormevan.consumer.accountdetail.DesignAccountDetailActivity;
import com.lormevan.consumer.accountdetail.profile.DesignProfileFragment;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.BaseLauncherActivity;
import com.lormevan.consumer.activity.GenericPermissionActivity;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.activity.MenuSectionAccountFragment;
import com.lormevan.consumer.activity.ResetPasswordActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.activity.launcher.BaseLauncherFragment;
import com.lormevan.consumer.activity.launcher.LauncherFragment;
import com.lormevan.consumer.activity.launcher.viewmodel.LauncherViewModel;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;
import com.lormevan.consumer.booking.ui.BookingsListActivity;
import com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsFragment;
import com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsViewModel;
import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralFragment;
import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralShareWidgetPresenter;
import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralViewModel;
import com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationActivity;
import com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationFragment;
import com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationActivity;
import com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationFragment;
import com.lormevan.consumer.bookingconfirmation.viewmodel.DesignBcpViewModel;
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BCPMapper;
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig;
import com.lormevan.consumer.bookingconfirmation.widget.bookingInfo.WidgetBookingInfo;
import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.WidgetBannerDeal;
import com.lormevan.consumer.bookingconfirmation.widget.gstDialog.GSTFragment;
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.WidgetImportantPoints;
import com.lormevan.consumer.bookingconfirmation.widget.inline.WidgetTitleSubtitleImage;
import com.lormevan.consumer.bookingconfirmation.widget.manageWidget.IconTitleToggleView;
import com.lormevan.consumer.bookingconfirmation.widget.manageWidget.WidgetManage;
import com.lormevan.consumer.bookingconfirmation.widget.needhelp.WidgetNeedHelp;
import com.lormevan.consumer.bookingconfirmation.widget.paymentOffers.DesignWidgetPaymentOffers;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.WidgetRulesAndPolicies;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingInfoWidgetView;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPaymentWidgetView;
import com.lormevan.consumer.bookingextension.Fragment.ExtensionCalendar;
import com.lormevan.consumer.bookingextension.ViewModel.BookingExtensionCalendarViewModal;
import com.lormevan.consumer.bookingextension.WidgetBookingExtension;
import com.lormevan.consumer.calendar.ui.HomesCalendarLayout;
import com.lormevan.consumer.cancelAccount.DesignCancelAccountFragment;
import com.lormevan.consumer.cancelAccount.model.CancelAccountViewModel;
import com.lormevan.consumer.cancelAccount.model.CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lormevan.consumer.developer_options.fragment.DevOptionsAbFragment;
import com.lormevan.consumer.developer_options.ui.DevOptionsActivity;
import com.lormevan.consumer.fragment.EditProfileFragment;
import com.lormevan.consumer.fragment.ShowProfileFragment;
import com.lormevan.consumer.frameworkCalendar.OyoFrameworkCalendar;
import com.lormevan.consumer.frameworkCalendar.OyoFrameworkCalendarViewModal;
import com.lormevan.consumer.genericscreen.GenericBottomSheet;
import com.lormevan.consumer.home.account.AccountActivity;
import com.lormevan.consumer.home.v2.view.BcpPromotionWidgetView;
import com.lormevan.consumer.home.v2.view.BottomShimmerSnackBarWidgetView;
import com.lormevan.consumer.home.v2.view.BottomSnackBarWidgetView;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.home.v2.view.HomeContentV4;
import com.lormevan.consumer.home.v2.view.HomeFragmentV2;
import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.home.v2.view.HomeHeaderView;
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV2;
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3;
import com.lormevan.consumer.home.v2.view.MWebFragment;
import com.lormevan.consumer.home.v2.view.NavigationDrawerHeaderView;
import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView;
import com.lormevan.consumer.home.v2.view.ShimmerDrawerItemView;
import com.lormevan.consumer.home.v2.view.UnprocessedBookingWidgetView;
import com.lormevan.consumer.home.v2.view.WalletsDrawerItemView;
import com.lormevan.consumer.home.v2.view.WhatsAppOptinView;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.homeyou.ui.MyAccountActivity;
import com.lormevan.consumer.hotel_v2.view.GuestDetailView;
import com.lormevan.consumer.hotel_v2.view.HotelDetailFragment;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.hotel_v2.view.custom.HotelDateGuestStickyView;
import com.lormevan.consumer.hotel_v2.view.custom.HotelFooterViewLayout;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView;
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailActivity;
import com.lormevan.consumer.hotel_v2.widgets.view.DatesGuestsWidgetViewNew;
import com.lormevan.consumer.hotel_v2.widgets.view.HotelBookingGuestInfoWidgetView;
import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetView;
import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetViewNew;
import com.lormevan.consumer.linkingwallet.view.LinkingWalletBottomSheet;
import com.lormevan.consumer.linkingwallet.view.LinkingWalletFragment;
import com.lormevan.consumer.mweb.view.MwebViewActivity;
import com.lormevan.consumer.navigation.presenter.BottomNavigationPresenter;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;
import com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity;
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralFragment;
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralViewModel;
import com.lormevan.consumer.oyoCurrency.transaction.WalletTransactionFragment;
import com.lormevan.consumer.oyoCurrency.transaction.WalletTransactionViewModel;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerFragment;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerViewModel;
import com.lormevan.consumer.oyoCurrency.walletBalance.WalletBalanceFragment;
import com.lormevan.consumer.oyopremium.OyoPremiumActivity;
import com.lormevan.consumer.oyopremium.OyoPremiumFragment;
import com.lormevan.consumer.oyowizard.ui.WizardPageActivity;
import com.lormevan.consumer.payament.attachable.PaymentOptionsDialog;
import com.lormevan.consumer.payament.v2.bottomsheet.PaymentOptionsBottomSheet;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.payament.v2.view.PaymentPageFragment;
import com.lormevan.consumer.referral.ui.ReferralActivity;
import com.lormevan.consumer.referral.ui.ReferralActivityNew;
import com.lormevan.consumer.resetPassword.views.ResetPasswordFragment;
import com.lormevan.consumer.rewards.offers.view.RewardsOffersActivity;
import com.lormevan.consumer.saved_hotels_v2.ui.SavedHotelsActivity;
import com.lormevan.consumer.search.calendar.HomesCalendarFragment;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RatePlanWidgetView;
import com.lormevan.consumer.social_login.AuthWebViewActivity;
import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;
import com.lormevan.consumer.social_login.linking.view.LinkAccountFragment;
import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberView2;
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberViewLightTheme;
import com.lormevan.consumer.social_login.views.IAuthEditPhoneNumberView;
import com.lormevan.consumer.sos.ui.SosButtonView;
import com.lormevan.consumer.ui.view.OptinView;
import com.lormevan.consumer.ui.view.RatePlanBottomSheet;
import com.lormevan.consumer.wallets.ui.PaymentListActivity;
import com.simpl.android.fingerprint.SimplFingerprint;

import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Holds the whole component tree as nested classes. Callers start from the static builder() and
 * never construct a component directly, because every component constructor is private or
 * package-private.
 */
public final class DaggerAppComponent {
    /**
     * Each call returns a fresh Builder with no context module set, so build() throws until
     * setApplicationContextModule has been called on that same builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for the application component. Only the application context module can be supplied
     * from outside; the app module has no setter.
     */
    public static final class Builder {
        /**
         * Shared by every AppModule-based binding in the application SwitchingProvider, so a
         * single AppModule instance backs all of those factory calls for one component.
         */
        private AppModule appModule;

        /**
         * Required input. build() throws IllegalStateException through checkBuilderRequirement
         * when this is still null, so the only way to pass build() is to call
         * setApplicationContextModule first.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException from checkNotNull, so a bad module
         * fails here rather than later in build(). Calling the setter twice simply keeps the
         * second module.
         */
        public Builder setApplicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * appModule can never be set through this builder, so it is always a new
         * AppModule here.
         */
        public SingletonComponentBase build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Runs after the AppModule default is filled in, so a missing context module is
            // reported with IllegalStateException naming ApplicationContextModule.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Each build() returns a distinct component. Calling it twice on one builder gives two
            // components that share the same module objects but each keep their own cache of
            // application-wide objects, so singletons are not shared between them.
            return new ApplicationComponentImpl(appModule, applicationContextModule);
        }
    }

    /**
     * Application-wide component. The Provider fields are filled once in initialize, and every later
     * get() on them goes through SwitchingProvider by numeric id.
     */
    static final class ApplicationComponentImpl extends SingletonComponentBase {
        /**
         * Self reference handed to every SwitchingProvider, so a case can read sibling Provider
         * fields and the two module fields at the moment get() runs.
         */
        private final ApplicationComponentImpl applicationComponent = this;

        /**
         * Each Provider field here is assigned once in initialize and wraps a SwitchingProvider in
         * DoubleCheck.provider, so its object is built on the first get() and returned unchanged
         * for every later get() on this component.
         */
        private Provider<AppLaunchTracker> appLaunchTrackerProvider;

        private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

        private Provider<ActivityStackTracker> activityStackTrackerProvider;

        private Provider<AppNotifier> appNotifierProvider;

        /**
         * The state store from id 5 is read by the monitor (id 4), the controller delegate (id 6)
         * and the initializer (id 12), so all three hold the same store object.
         */
        private Provider<AppStateStore> appStateStoreProvider;

        private Provider<AppStateMonitor> appStateMonitorProvider;

        private Provider<DeviceInfoStore> deviceInfoStoreProvider;

        private Provider<com.lormevan.consumer.AppControllerDelegate> controllerProvider;

        private Provider<LifecycleStateInitializer> lifecycleStateInitializerProvider;

        private Provider<ScreenLoadTracker> screenLoadTrackerProvider;

        private Provider<AppForegroundCallback> appForegroundCallbackProvider;

        private Provider<UserSessionListener> userSessionListenerProvider;

        /**
         * Declared as a SecurityCryptoInstaller provider and filled by case 13 from
         * RemoteConfigSourceFactory; its only consumer in the shown bindings is the initializer in
         * case 12.
         */
        private Provider<SecurityCryptoInstaller> remoteConfigSourceProvider;

        /**
         * The task manager from id 14 reaches three places: the initializer in case 12, every
         * ConnectionUtils built by provideConnectionUtils, and each activity's LaunchTaskRunner in
         * the activity component.
         */
        private Provider<TaskManager> taskManagerProvider;

        /**
         * The event logger from id 16 is shared by the bridge in case 15 and by the auth, home and
         * web view activities, which take it directly.
         */
        private Provider<EventLogger> eventLoggerProvider;

        private Provider<EventLoggerBridge> eventLoggerBridgeProvider;

        private Provider<AppInitializer> appInitializerProvider;

        private Provider<NavigationTracker> navigationTrackerProvider;

        private Provider<UxCamAnalytics> uxCamAnalyticsProvider;

        /**
         * Holds the AppDispatchers object from id 19. Most ViewModels, presenters and navigators
         * in the lower scopes take it, and case 20 passes it into the coroutine scope holder, so
         * all of them see one instance per application component.
         */
        private Provider<AppDispatchers> appAnalyticsProvider;

        /**
         * Cached coroutine scope holder from id 20; BcpNavigator objects in fragment and view
         * components take this application-wide holder, while the banner-deal widget instead gets
         * a per-call holder from the activity component.
         */
        private Provider<CoroutineScopeHolder> coroutineScopeProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<LauncherDataSource> launcherDataSourceProvider;

        private Provider<LauncherInteractor> launcherInteractorProvider;

        /**
         * Typed as AppMetrics and filled by id 24; the launch repository built in the ViewModel
         * component's case 5 is its only reader.
         */
        private Provider<AppMetrics> locationServiceProvider;

        /**
         * Caches the AppModule debug-build flag as a boxed Boolean; the flag is read on the first
         * get() only, and both the launch repository and LauncherViewModel receive that same
         * value.
         */
        private Provider<Boolean> booleanProvider;

        private Provider<AnalyticsManager> experimentManagerProvider;

        /**
         * Typed as CalendarProvider and filled by id 27. Because it is cached, the calendar
         * ViewModel in the ViewModel component's case 9 receives one and the same object both
         * inside its use case and as its last argument.
         */
        private Provider<CalendarProvider> networkClientProvider;

        /**
         * Kept so SwitchingProvider cases can pass it to the factory methods; the builder
         * guarantees it is never null here.
         */
        private final AppModule appModule;

        private final ApplicationContextModule applicationContextModule;

        /**
         * Runs initialize inside the constructor, so every Provider field is assigned before the
         * component is returned to the builder and before any get() can run.
         */
        private ApplicationComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule) {
            this.appModule = appModule;
            this.applicationContextModule = applicationContextModule;
            initialize(appModule, applicationContextModule);
        }

        /**
         * Creates providers only and calls no get(), so nothing is built yet; objects appear
         * lazily the first time an inject method or another provider asks for them.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModule, final ApplicationContextModule applicationContextModule) {
            // Field order and id order differ (4 and 5, 6 and 7, and 12 through 16 are
            // interleaved). That is harmless because SwitchingProvider reads sibling fields only
            // inside get(), but each field's id must match the case that returns its type or a
            // ClassCastException follows at the caller.
            this.appLaunchTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AppLaunchTracker>(applicationComponent, 0));
            this.appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<AppLifecycleObserver>(applicationComponent, 1));
            this.activityStackTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityStackTracker>(applicationComponent, 2));
            this.appNotifierProvider = DoubleCheck.provider(new SwitchingProvider<AppNotifier>(applicationComponent, 3));
            this.appStateStoreProvider = DoubleCheck.provider(new SwitchingProvider<AppStateStore>(applicationComponent, 5));
            // Example: the first appStateMonitorProvider.get() runs case 4, which calls
            // appStateStoreProvider.get(); that runs case 5 once and caches the store, so the
            // monitor and later the controller delegate in case 6 share one store.
            this.appStateMonitorProvider = DoubleCheck.provider(new SwitchingProvider<AppStateMonitor>(applicationComponent, 4));
            this.deviceInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoStore>(applicationComponent, 7));
            // Case 6 depends on ids 1, 5, 2, 0 and 7; whichever of those is not yet cached when
            // the delegate is first requested is built during that same get().
            this.controllerProvider = DoubleCheck.provider(new SwitchingProvider<com.lormevan.consumer.AppControllerDelegate>(applicationComponent, 6));
            this.lifecycleStateInitializerProvider = DoubleCheck.provider(new SwitchingProvider<LifecycleStateInitializer>(applicationComponent, 8));
            this.screenLoadTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenLoadTracker>(applicationComponent, 9));
            this.appForegroundCallbackProvider = DoubleCheck.provider(new SwitchingProvider<AppForegroundCallback>(applicationComponent, 10));
            this.userSessionListenerProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionListener>(applicationComponent, 11));
            this.remoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<SecurityCryptoInstaller>(applicationComponent, 13));
            this.taskManagerProvider = DoubleCheck.provider(new SwitchingProvider<TaskManager>(applicationComponent, 14));
            this.eventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<EventLogger>(applicationComponent, 16));
            this.eventLoggerBridgeProvider = DoubleCheck.provider(new SwitchingProvider<EventLoggerBridge>(applicationComponent, 15));
            // Case 12 pulls four other application providers (13, 14, 5 and 15), and case 15 in
            // turn pulls 16, so the first get() here can build up to five objects in a chain
            // before the initializer itself.
            this.appInitializerProvider = DoubleCheck.provider(new SwitchingProvider<AppInitializer>(applicationComponent, 12));
            this.navigationTrackerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationTracker>(applicationComponent, 17));
            this.uxCamAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<UxCamAnalytics>(applicationComponent, 18));
            this.appAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AppDispatchers>(applicationComponent, 19));
            this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScopeHolder>(applicationComponent, 20));
            this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(applicationComponent, 21));
            this.launcherDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LauncherDataSource>(applicationComponent, 23));
            this.launcherInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LauncherInteractor>(applicationComponent, 22));
            this.locationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppMetrics>(applicationComponent, 24));
            // Boxed Boolean provider: case 25 returns Boolean.valueOf of the flag, and the cast to
            // T matches this Provider<Boolean>.
            this.booleanProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(applicationComponent, 25));
            this.experimentManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(applicationComponent, 26));
            this.networkClientProvider = DoubleCheck.provider(new SwitchingProvider<CalendarProvider>(applicationComponent, 27));
        }

        /**
         * Calling this twice sets the same cached objects on the application again, except
         * ConnectionUtils, which is newly built on every call.
         */
        @Override
        public void injectAppController(AppController appController) {
            injectAppController2(appController);
        }

        /**
         * Returns an empty immutable set on each call, so callers reading this set always see no
         * Boolean values.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Each call gives a new builder bound to this component; every retained component built
         * from it gets its own BcpRetainedModule instance.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(applicationComponent);
        }

        /**
         * Sets the members of the application object in a fixed order. The app launch tracker
         * alone goes through DoubleCheck.lazy rather than get(), and it is handled the same way in case 6.
         */
        private AppController injectAppController2(AppController instance) {
            // The Lazy defers building the tracker until the application first reads it; because
            // the Lazy wraps the cached provider, the application and the delegate from case 6
            // receive the same tracker.
            AppControllerInjector.injectAppLaunchTracker(instance, DoubleCheck.lazy(appLaunchTrackerProvider));
            // These get() calls run in order, so this one triggers case 1; cases 6 and 8 later
            // reuse the cached observer rather than building another.
            AppControllerInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
            AppControllerInjector.injectActivityStackTracker(instance, activityStackTrackerProvider.get());
            AppControllerInjector.injectAppNotifier(instance, appNotifierProvider.get());
            // Getting the monitor runs case 4, which builds and caches the store from case 5 as a
            // side effect.
            AppControllerInjector.injectAppStateMonitor(instance, appStateMonitorProvider.get());
            // Builds case 6, which needs the observer, store, stack tracker and device info store;
            // all but the device info store are already cached by the lines above, so only case 7
            // runs now.
            AppControllerInjector.injectAppControllerDelegate(instance, controllerProvider.get());
            // Case 8 takes the observer and stack tracker, both already cached, so this line
            // builds only the initializer object itself.
            AppControllerInjector.injectLifecycleStateInitializer(instance, lifecycleStateInitializerProvider.get());
            AppControllerInjector.injectScreenLoadTracker(instance, screenLoadTrackerProvider.get());
            AppControllerInjector.injectAppForegroundCallback(instance, appForegroundCallbackProvider.get());
            AppControllerInjector.injectUserSessionListener(instance, userSessionListenerProvider.get());
            AppControllerInjector.injectAppInitializer(instance, appInitializerProvider.get());
            AppControllerInjector.injectConnectionUtils(instance, provideConnectionUtils());
            return instance;
        }

        /**
         * Unscoped binding: every call returns a new ConnectionUtils, though all of them wrap the
         * single cached TaskManager from id 14.
         */
        private ConnectionUtils provideConnectionUtils() {
            return new ConnectionUtils(taskManagerProvider.get());
        }

        /**
         * Maps a numeric id to the code that builds one application-scoped object. Instances hold
         * no cache of their own; caching comes from the DoubleCheck wrapper placed around each one
         * in initialize.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponent;

            /**
             * Fixed at construction; valid values are 0 to 27, and any other value makes get()
             * throw AssertionError.
             */
            private final int id;

            SwitchingProvider(ApplicationComponentImpl applicationComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case casts its result to T without a runtime check, so a provider whose
                // type parameter does not match its id fails only where the caller uses the value,
                // with a ClassCastException.
                switch (id) {
                    case 0:
                        // Ids 0, 12 and 17 are built from the application context module; the rest
                        // use AppModule, a separate static module, or a plain constructor.
                        return (T) AppLaunchTrackerFactory.provideAppLaunchTracker(applicationComponent.applicationContextModule);

                    case 1:
                        return (T) AppLifecycleObserverFactory.provideAppLifecycleObserver(applicationComponent.appModule);

                    case 2:
                        return (T) ActivityStackTrackerFactory.provideActivityStackTracker(applicationComponent.appModule);

                    case 3:
                        return (T) AppNotifierFactory.provideAppNotifier(applicationComponent.appModule);

                    case 4:
                        // Reads the store through its cached provider rather than calling case 5
                        // directly, so monitor and store stay one pair per component.
                        return (T) new AppStateMonitor(applicationComponent.appStateStoreProvider.get());

                    case 5:
                        return (T) AppStateStoreFactory.provideAppStateStore(applicationComponent.appModule);

                    case 6:
                        // Arguments follow the delegate's constructor order: observer, store,
                        // stack tracker, lazy launch tracker, device info store; reordering that
                        // constructor means reordering these arguments.
                        return (T) new com.lormevan.consumer.AppControllerDelegate(applicationComponent.appLifecycleObserverProvider.get(), applicationComponent.appStateStoreProvider.get(), applicationComponent.activityStackTrackerProvider.get(), DoubleCheck.lazy(applicationComponent.appLaunchTrackerProvider), applicationComponent.deviceInfoStoreProvider.get());

                    case 7:
                        return (T) DeviceInfoStoreFactory.provideDeviceInfoStore(applicationComponent.appModule);

                    case 8:
                        // Receives the same cached observer and stack tracker that the application
                        // object and case 6 receive.
                        return (T) new LifecycleStateInitializer(applicationComponent.appLifecycleObserverProvider.get(), applicationComponent.activityStackTrackerProvider.get());

                    case 9:
                        // Cases 9 to 11 take no arguments, but their DoubleCheck wrappers still
                        // make each a single instance per component.
                        return (T) new ScreenLoadTracker();

                    case 10:
                        return (T) new AppForegroundCallback();

                    case 11:
                        return (T) new UserSessionListener();

                    case 12:
                        // Arguments are evaluated left to right, so the context module is read
                        // first, then the id 13, 14, 5 and 15 providers are fetched in that order;
                        // id 15 itself builds id 16.
                        return (T) AppInitializerFactory.provideAppInitializer(applicationComponent.applicationContextModule, applicationComponent.remoteConfigSourceProvider.get(), applicationComponent.taskManagerProvider.get(), applicationComponent.appStateStoreProvider.get(), applicationComponent.eventLoggerBridgeProvider.get());

                    case 13:
                        return (T) RemoteConfigSourceFactory.provideRemoteConfigSource(applicationComponent.appModule);

                    case 14:
                        return (T) TaskManagerFactory.provideTaskManager(applicationComponent.appModule);

                    case 15:
                        // Wraps the cached event logger, so the bridge and the activities that
                        // take the logger directly hold the same logger instance.
                        return (T) new EventLoggerBridge(applicationComponent.eventLoggerProvider.get());

                    case 16:
                        // A static module method called without a module instance; its result is
                        // still cached by the id 16 wrapper.
                        return (T) EventLoggerModule.provideEventLogger();

                    case 17:
                        return (T) NavigationTrackerFactory.provideNavigationTracker(applicationComponent.applicationContextModule);

                    case 18:
                        return (T) UxCamAnalyticsModule.provideUxCamAnalytics();

                    case 19:
                        return (T) AppAnalyticsFactory.provideAppAnalytics(applicationComponent.appModule);

                    case 20:
                        // Needs the id 19 object first, so the first get() here also builds and
                        // caches that object.
                        return (T) CoroutineScopeHolderFactory.provideCoroutineScopeHolder(applicationComponent.appModule, applicationComponent.appAnalyticsProvider.get());

                    case 21:
                        return (T) ImageLoaderFactory.provideImageLoader(applicationComponent.appModule);

                    case 22:
                        // Fetches id 23 through its provider, so the interactor and any other
                        // reader of the data source share one.
                        return (T) new LauncherInteractor(applicationComponent.launcherDataSourceProvider.get());

                    case 23:
                        // Reached through the module's INSTANCE object rather than through a
                        // module field of this component.
                        return (T) LauncherDataModule.INSTANCE.provideLauncherDataSource();

                    case 24:
                        return (T) LocationServiceFactory.provideLocationService(applicationComponent.appModule);

                    case 25:
                        // The flag is read only on the first get() and then kept for the
                        // component's lifetime.
                        return (T) Boolean.valueOf(applicationComponent.appModule.isDebugBuild());

                    case 26:
                        return (T) ExperimentManagerFactory.provideExperimentManager(applicationComponent.appModule);

                    case 27:
                        return (T) NetworkClientFactory.provideNetworkClient(applicationComponent.appModule);

                    default:
                        // Reached only when a provider is created with an id outside 0 to 27; the
                        // error message carries the bad id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Every build() creates a new BcpRetainedModule. Repositories taken from it in
     * DesignBcpViewModel.AssistedFactory therefore come from this module, not from the application scope.
     */
    static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final ApplicationComponentImpl applicationComponent;

        private ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // Needs no inputs, so build() has no requirement check to fail; each call returns a
            // separate retained component with its own module and lifecycle.
            return new ActivityRetainedComponentImpl(applicationComponent, new BcpRetainedModule());
        }
    }

    /**
     * Collects the Activity for one activity component; build() also creates new instances of the
     * four activity-level modules, so no two activity components share module objects.
     */
    static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Null until activity() is called; build() throws IllegalStateException if it was never
         * set.
         */
        private Activity activity;

        private ActivityComponentBuilder(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Rejects null immediately with a NullPointerException, before build() is reached.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The Activity is kept as given; baseActivity() later turns it into a BaseActivity
            // through BaseActivityFactory each time a binding needs one.
            return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, new BaseActivityModule(), new HomeActivityModule(), new LauncherActivityModule(), new WalletActivityModule(), activity);
        }
    }

    /**
     * Builds a fragment component. The fragment is set through fragment() before build() and handed on to
     * FragmentComponentImpl.
     */
    static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        /**
         * Required before build(): checkNotNull in fragment() and checkBuilderRequirement in
         * build() together reject a null or missing fragment.
         */
        private Fragment fragment;

        private FragmentComponentBuilder(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment is passed on only for initialize; FragmentComponentImpl does not store
            // it in a field.
            return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a view component for a View under an activity component with no fragment in its
     * chain; ViewWithFragmentComponentBuilder is the variant that also carries a fragment
     * component.
     */
    static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private View view;

        private ViewComponentBuilder(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Same null rule as the other builders: a null view throws NullPointerException here,
            // a missing one throws IllegalStateException in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponentBase build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // The view is stored in ViewComponentImpl and handed to the view-contract factories,
            // so presenters built there are bound to this exact view.
            return new ViewComponentImpl(applicationComponent, activityRetainedComponent, activityComponent, view);
        }
    }

    /**
     * Needs both a SavedStateHandle and a ViewModelLifecycle before build(); the handle is checked
     * first, so when both are missing the error names SavedStateHandle.
     */
    static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private SavedStateHandle savedStateHandle;

        /**
         * The lifecycle is checked and passed to the component's initialize but is not stored in a
         * field there.
         */
        private ViewModelLifecycle lifecycleOwner;

        private ViewModelComponentBuilder(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle owner) {
            this.lifecycleOwner = Preconditions.checkNotNull(owner);
            return this;
        }

        @Override
        public ViewModelComponentBase build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(lifecycleOwner, ViewModelLifecycle.class);
            // Each ViewModel component gets its own CalendarModule and WalletModule instances; the
            // saved-state handle and lifecycle come from this builder.
            return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, new CalendarModule(), new WalletModule(), savedStateHandle, lifecycleOwner);
        }
    }

    /**
     * Holds the single binding of the retained scope, ActivityRetainedLifecycle, behind RetainedSwitchingProvider id 0.
     */
    static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent = this;

        /**
         * Source of the booking and payment repositories that the fragment component's
         * DesignBcpViewModel factory requests on every create call.
         */
        private final BcpRetainedModule activityRetainedModule;

        private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent,
                BcpRetainedModule activityRetainedModule) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedModule = activityRetainedModule;

            initialize(activityRetainedModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BcpRetainedModule activityRetainedModule) {
            // DoubleCheck makes every getActivityRetainedLifecycle() call on this component return
            // the same lifecycle object.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedSwitchingProvider<ActivityRetainedLifecycle>(applicationComponent, activityRetainedComponent, 0));
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a new builder; all activity components built from it share this
            // retained component and its lifecycle.
            return new ActivityComponentBuilder(applicationComponent, activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Same id-switching scheme as the application provider, limited to id 0; any other id
         * throws AssertionError.
         */
        private static final class RetainedSwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final int id;

            RetainedSwitchingProvider(ApplicationComponentImpl applicationComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // A static call with no module argument; the result is cached by the
                        // DoubleCheck wrapper in initialize.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-scope component: it caches five activity-level objects by id, hands out builders
     * for fragment and view components, supplies the ViewModel factory, and sets members on the
     * activities that need them, mixing its own cached objects with application-scoped ones and
     * helpers built per call.
     */
    static final class ActivityComponentImpl extends ActivityComponentBase implements WebviewActivity_GeneratedInjector, GenericPermissionActivity_GeneratedInjector, OyoPremiumActivity_GeneratedInjector, SearchActivityV2Injector, RatingReviewDetailActivity_GeneratedInjector, HotelDetailsActivity_GeneratedInjector, BookingConfirmationActivity_GeneratedInjector {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Self reference given to ActivitySwitchingProvider and to child builders so they can read
         * this component's modules and providers.
         */
        private final ActivityComponentImpl activityComponent = this;

        /**
         * Launch source string from id 0, cached so the launcher and base launcher activity
         * helpers get the same value within one activity component.
         */
        private Provider<String> stringProvider;

        private Provider<LaunchAnalytics> launchAnalyticsProvider;

        /**
         * Per-activity event bus from id 3; the wallet router (id 2) and every
         * BookingExtensionNavigator in fragment and view components under this activity share it.
         */
        private Provider<ActivityEventBus> eventBusProvider;

        /**
         * Read by the currency detail activity and the two wallet fragments; all of them get the
         * one router cached for this activity.
         */
        private Provider<WalletRouter> walletRouterProvider;

        /**
         * Cached LaunchTaskRunner from id 4, wrapping the application-wide task manager.
         */
        private Provider<LaunchTaskRunner> launchTaskRunnerProvider;

        /**
         * The four activity modules come from ActivityComponentBuilder.build() and are read both
         * by factory calls in this class and by child components through activityComponent.
         */
        private final LauncherActivityModule launcherActivityModule;

        private final WalletActivityModule  walletActivityModule;

        private final HomeActivityModule homeActivityModule;

        private final BaseActivityModule baseActivityModule;

        /**
         * The raw Activity; child components reach it through activityComponent.activity, for
         * example for the deep-link handler and the hotel details factory.
         */
        private final Activity activity;

        private ActivityComponentImpl(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, BaseActivityModule baseActivityModule,
                HomeActivityModule homeActivityModule, LauncherActivityModule launcherActivityModule,
                WalletActivityModule walletActivityModule, Activity activity) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.launcherActivityModule = launcherActivityModule;
            this.walletActivityModule = walletActivityModule;
            this.homeActivityModule = homeActivityModule;
            this.baseActivityModule = baseActivityModule;
            this.activity = activity;

            // Runs last in the constructor, after all module fields are set, because
            // ActivitySwitchingProvider cases read those fields through activityComponent.
            initialize(baseActivityModule, homeActivityModule, launcherActivityModule, walletActivityModule, activity);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BaseActivityModule baseActivityModule, final HomeActivityModule homeActivityModule,
                final LauncherActivityModule launcherActivityModule, final WalletActivityModule walletActivityModule,
                final Activity activity) {
            // Ids 2 and 3 are assigned out of field order; case 2 reads eventBusProvider at get()
            // time, which works because initialize sets all five fields before any get().
            this.stringProvider = DoubleCheck.provider(new ActivitySwitchingProvider<String>(applicationComponent, activityRetainedComponent, activityComponent, 0));
            this.launchAnalyticsProvider = DoubleCheck.provider(new ActivitySwitchingProvider<LaunchAnalytics>(applicationComponent, activityRetainedComponent, activityComponent, 1));
            this.eventBusProvider = DoubleCheck.provider(new ActivitySwitchingProvider<ActivityEventBus>(applicationComponent, activityRetainedComponent, activityComponent, 3));
            this.walletRouterProvider = DoubleCheck.provider(new ActivitySwitchingProvider<WalletRouter>(applicationComponent, activityRetainedComponent, activityComponent, 2));
            this.launchTaskRunnerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<LaunchTaskRunner>(applicationComponent, activityRetainedComponent, activityComponent, 4));
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Each fragment component gets a new builder tied to this activity, so fragments in
            // one activity share its cached event bus and wallet router.
            return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // Views built from this builder get the activity's modules and providers but no
            // fragment component.
            return new ViewComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent);
        }

        /**
         * An empty body means this component sets nothing on that activity; adding an injected
         * member needs a helper like injectLauncherActivity2 and a call to it from the body.
         */
        @Override
        public void injectWebviewActivity(WebviewActivity webviewActivity) {
        }

        @Override
        public void injectDevOptionsActivity(DevOptionsActivity devOptionsActivity) {
        }

        @Override
        public void injectReferralActivity(ReferralActivity referralActivity) {
        }

        @Override
        public void injectDesignAccountDetailActivity(DesignAccountDetailActivity designAccountDetailActivity) {
        }

        @Override
        public void injectDesignBookingConfirmationActivity(DesignBookingConfirmationActivity designBookingConfirmationActivity) {
        }

        /**
         * Passes the ViewModel keys together with a builder for a new ViewModel component. The
         * keys must be the same nine names used in ViewModelComponentImpl.getHiltViewModelMap().
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new ViewModelComponentBuilder and a rebuilt key set are created on every call, so
            // each factory handed out carries its own builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent));
        }

        @Override
        public void injectAccountActivity(AccountActivity materialAccountActivity) {
        }

        @Override
        public void injectMwebViewActivity(MwebViewActivity webViewActivity) {
            // Sets the event logger and the id 18 analytics object, both cached at application
            // scope.
            injectMwebViewActivity2(webViewActivity);
        }

        @Override
        public void injectMyAccountActivity(MyAccountActivity myAccountActivity) {
        }

        @Override
        public void injectBookingsListActivity(BookingsListActivity bookingsListActivity) {
        }

        @Override
        public void injectLauncherActivity(LauncherActivity launcherActivity) {
            // The launcher activity and the base launcher activity receive the same four members;
            // see injectLauncherActivity2.
            injectLauncherActivity2(launcherActivity);
        }

        @Override
        public void injectSavedHotelsActivity(SavedHotelsActivity savedHotelsActivity) {
        }

        @Override
        public void injectAuthActivityV2(AuthActivityV2 authActivityV2) {
            injectAuthActivityV22(authActivityV2);
        }

        @Override
        public void injectAccountDetailActivity(AccountDetailActivity accountDetailActivity) {
        }

        @Override
        public void injectGenericPermissionActivity(GenericPermissionActivity genericPermissionActivity) {
        }

        @Override
        public void injectPaymentActivityV2(PaymentActivityV2 paymentActivityV2) {
        }

        @Override
        public void injectOfferZoneActivity(OfferZoneActivity offerZoneActivity) {
        }

        @Override
        public void injectOyoCurrencyDetailActivity(OyoCurrencyDetailActivity oyoCurrencyDetailActivity) {
            injectOyoCurrencyDetailActivity2(oyoCurrencyDetailActivity);
        }

        @Override
        public void injectOyoPremiumActivity(OyoPremiumActivity oyoPremiumActivity) {
        }

        @Override
        public void injectBaseLauncherActivity(BaseLauncherActivity baseLauncherActivity) {
            injectBaseLauncherActivity2(baseLauncherActivity);
        }

        @Override
        public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
        }

        @Override
        public void injectSearchActivityV2(SearchActivityV2 searchActivityV2) {
        }

        @Override
        public void injectAuthWebViewActivity(AuthWebViewActivity authWebViewActivity) {
        }

        @Override
        public void injectReferralActivityNew(ReferralActivityNew referralActivityNew) {
        }

        @Override
        public void injectRatingReviewDetailActivity(RatingReviewDetailActivity ratingReviewDetailActivity) {
        }

        @Override
        public void injectWizardPageActivity(WizardPageActivity wizardPageActivity) {
        }

        @Override
        public void injectPaymentListActivity(PaymentListActivity paymentListActivity) {
        }

        @Override
        public void injectRewardsOffersActivity(RewardsOffersActivity rewardsOffersActivity) {
        }

        @Override
        public void injectHotelDetailsActivity(HotelDetailsActivity hotelDetailsActivity) {
        }

        @Override
        public void injectBookingConfirmationActivity(BookingConfirmationActivity bookingConfirmationActivity) {
        }

        @Override
        public void injectHomeActivityV2(HomeActivityV2 homeActivityV2) {
            // Sets three application-scoped objects: the event logger, the navigation tracker and
            // the id 18 analytics object.
            injectHomeActivityV22(homeActivityV2);
        }

        /**
         * Unscoped: each call builds the holder again from the base module and a BaseActivity
         * produced by baseActivity().
         */
        private CoroutineScopeHolder provideCoroutineScopeHolder() {
            return BaseActivityScopeHolderFactory.provideScopeHolder(baseActivityModule, baseActivity());
        }

        /**
         * Called by many bindings in this and the child components; it is not cached, so
         * BaseActivityFactory runs on each call with the same Activity.
         */
        private BaseActivity baseActivity() {
            return BaseActivityFactory.provideBaseActivity(baseActivityModule, activity);
        }

        /**
         * Exactly nine keys, the first six passed one by one and the last three in the array.
         * Adding a ViewModel means adding its key here, its provider and entry in
         * ViewModelComponentImpl.getHiltViewModelMap(), and raising the size passed to builderWithExpectedSize.
         */
        public Set<String> getViewModelKeys() {
            // Guava's six-plus-array overload of ImmutableSet.of drops duplicate strings, so a
            // repeated key would quietly leave fewer than nine entries.
            return ImmutableSet.of(BcpMealsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BcpReferralViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookingExtensionCalendarViewModal_HiltModules_KeyModule_ProvideFactory.provide(),
                    CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OyoFrameworkCalendarViewModal_HiltModules_KeyModule_ProvideFactory.provide(),
                    new String[]{WalletReferralViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletTransactionContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
        }

        /**
         * A new router from HomeActivityModule on each call; BcpNavigator and the home header
         * presenter each get their own instance.
         */
        private HomeNavigator provideActivityRouter() {
            return ActivityRouterFactory.provideActivityRouter(homeActivityModule, baseActivity());
        }

        /**
         * Named coroutineScope but returns an ActionNavigator built per call from
         * HomeActivityModule and a BaseActivity; the home fragments, drawer views and snack bar
         * views receive it.
         */
        private ActionNavigator coroutineScope() {
            return ActivityCoroutineScopeFactory.provideActivityCoroutineScope(homeActivityModule, baseActivity());
        }

        private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
            // Four members are set in order; launch source and launch analytics are the cached id
            // 0 and id 1 objects, while the intent parser and router are new each time.
            BaseLauncherActivityInjector.injectLaunchSource(instance, stringProvider.get());
            BaseLauncherActivityInjector.injectLaunchAnalytics(instance, launchAnalyticsProvider.get());
            BaseLauncherActivityInjector.injectLaunchIntentParser(instance, new LaunchIntentParser());
            // The router gets its own LaunchIntentParser, separate from the one injected on the
            // line above.
            BaseLauncherActivityInjector.injectLaunchRouter(instance, provideLaunchRouter());
            return instance;
        }

        /**
         * Unscoped: each call creates a new LaunchRouter with a new parser inside it.
         */
        private LaunchRouter provideLaunchRouter() {
            return new LaunchRouter(new LaunchIntentParser());
        }

        private AuthActivityV2 injectAuthActivityV22(AuthActivityV2 instance) {
            // The event logger is the application-wide cached instance from id 16, shared with the
            // home and web view activities.
            AuthActivityV2Injector.injectEventLogger(instance, applicationComponent.eventLoggerProvider.get());
            return instance;
        }

        private BaseLauncherActivity injectBaseLauncherActivity2(BaseLauncherActivity instance) {
            // Same four members as injectLauncherActivity2, for activities typed only as
            // BaseLauncherActivity.
            BaseLauncherActivityInjector.injectLaunchSource(instance, stringProvider.get());
            BaseLauncherActivityInjector.injectLaunchAnalytics(instance, launchAnalyticsProvider.get());
            BaseLauncherActivityInjector.injectLaunchIntentParser(instance, new LaunchIntentParser());
            BaseLauncherActivityInjector.injectLaunchRouter(instance, provideLaunchRouter());
            return instance;
        }

        private OyoCurrencyDetailActivity injectOyoCurrencyDetailActivity2(
                OyoCurrencyDetailActivity instance) {
            // Getting the router runs case 2 on first use, which in turn builds or reuses this
            // activity's event bus.
            OyoCurrencyDetailActivityInjector.injectWalletRouter(instance, walletRouterProvider.get());
            return instance;
        }

        private HomeActivityV2 injectHomeActivityV22(HomeActivityV2 instance) {
            HomeActivityV2Injector.injectEventLogger(instance, applicationComponent.eventLoggerProvider.get());
            HomeActivityV2Injector.injectNavigationTracker(instance, applicationComponent.navigationTrackerProvider.get());
            HomeActivityV2Injector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private MwebViewActivity injectMwebViewActivity2(MwebViewActivity instance) {
            MwebViewActivityInjector.injectEventLogger(instance, applicationComponent.eventLoggerProvider.get());
            MwebViewActivityInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        /**
         * Per-activity switching provider with ids 0 to 4; any other id throws AssertionError. It
         * reads modules through activityComponent, which the constructor fills before initialize
         * creates these providers.
         */
        private static final class ActivitySwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl activityComponent;

            private final int id;

            ActivitySwitchingProvider(ApplicationComponentImpl applicationComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    ActivityComponentImpl activityComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Both launch cases read this activity's launcher module, so the values
                        // are cached per activity rather than per application.
                        return (T) LaunchSourceFactory.provideLaunchSource(activityComponent.launcherActivityModule);

                    case 1:
                        return (T) LaunchAnalyticsFactory.provideLaunchAnalytics(activityComponent.launcherActivityModule);

                    case 2:
                        // Takes the event bus through its provider, so the router and any
                        // BookingExtensionNavigator in this activity share one bus.
                        return (T) WalletRouterFactory.provideWalletRouter(activityComponent.walletActivityModule, activityComponent.eventBusProvider.get());

                    case 3:
                        return (T) new ActivityEventBus();

                    case 4:
                        // Reaches up to the application task manager: the runner is per activity,
                        // but the manager inside it is shared by all activities.
                        return (T) new LaunchTaskRunner(applicationComponent.taskManagerProvider.get());

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Fragment-scope component: it caches only the DesignBcpViewModel assisted factory, builds
     * navigators and presenters new for each inject call, and sets members on fragments and bottom
     * sheets using objects from the activity and application components above it.
     */
    static final class FragmentComponentImpl extends FragmentComponentBase implements OyoPremiumFragment_GeneratedInjector, MWebFragmentInjector, HomeFragmentV2Injector, BookingConfirmationFragment_GeneratedInjector, HomeFragmentV3_GeneratedInjector {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private final FragmentComponentImpl fragmentComponent = this;

        /**
         * Once built, the same factory object is handed to every fragment injected through this
         * component, while each create() on it still returns a new DesignBcpViewModel.
         */
        private Provider<DesignBcpViewModel.AssistedFactory> designBcpViewModelFactoryProvider;

        /**
         * The fragment modules are made in the constructor, one set per fragment component; unlike
         * the activity modules they are not passed in by the builder.
         */
        private final LauncherFragmentModule launcherFragmentModule;

        private final BcpFragmentModule bcpFragmentModule;

        private final BcpReferralModule bcpReferralModule;

        private final BookingExtensionModule bookingExtensionModule;

        private FragmentComponentImpl(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, Fragment fragment) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.launcherFragmentModule = new LauncherFragmentModule();
            this.bcpFragmentModule = new BcpFragmentModule();
            this.bcpReferralModule = new BcpReferralModule();
            this.bookingExtensionModule = new BookingExtensionModule();

            // The fragment is used only for this call and is not kept afterwards.
            initialize(fragment);
        }

        /**
         * Runs once from the constructor after the four module fields are set; the provider it
         * stores caches without the locking that DoubleCheck uses.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Fragment fragment) {
            // This provider is wrapped with SingleCheck.provider, unlike the DoubleCheck.provider used elsewhere, and its id 0
            // must match case 0 in FragmentSwitchingProvider.
            this.designBcpViewModelFactoryProvider = SingleCheck.provider(new FragmentSwitchingProvider<DesignBcpViewModel.AssistedFactory>(applicationComponent, activityRetainedComponent, activityComponent, fragmentComponent, 0));
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The view-with-fragment builder carries all four ancestor components down to the view
            // level.
            return new ViewWithFragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent, fragmentComponent);
        }

        @Override
        public void injectMenuSectionAccountFragment(MenuSectionAccountFragment menuSectionAccountFragment) {
            injectMenuSectionAccountFragment2(menuSectionAccountFragment);
        }

        @Override
        public void injectWalletTransactionFragment(WalletTransactionFragment walletTransactionFragment) {
            injectWalletTransactionFragment2(walletTransactionFragment);
        }

        @Override
        public void injectDesignBookingConfirmationFragment(DesignBookingConfirmationFragment designBookingConfirmationFragment) {
            injectDesignBookingConfirmationFragment2(designBookingConfirmationFragment);
        }

        @Override
        public void injectOyoPremiumFragment(OyoPremiumFragment oyoPremiumFragment) {
            injectOyoPremiumFragment2(oyoPremiumFragment);
        }

        @Override
        public void injectHotelDetailFragment(HotelDetailFragment hotelDetailFragment) {
            injectHotelDetailFragment2(hotelDetailFragment);
        }

        @Override
        public void injectOTPBottomSheet(OTPBottomSheet otpBottomSheet) {
            injectOTPBottomSheet2(otpBottomSheet);
        }

        @Override
        public void injectMWebFragment(MWebFragment mWebFragment) {
            injectMWebFragment2(mWebFragment);
        }

        /**
         * As with the empty activity methods, these fragments get nothing set here.
         */
        @Override
        public void injectHomesCalendarFragment(HomesCalendarFragment homesCalendarFragment) {
        }

        @Override
        public void injectShowProfileFragment(ShowProfileFragment showProfileFragment) {
            injectShowProfileFragment2(showProfileFragment);
        }

        @Override
        public void injectDesignCancelAccountFragment(DesignCancelAccountFragment designCancelAccountFragment) {
        }

        @Override
        public void injectWalletReferralFragment(WalletReferralFragment walletReferralFragment) {
            injectWalletReferralFragment2(walletReferralFragment);
        }

        @Override
        public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
            injectOnBoardingFragment2(onBoardingFragment);
        }

        @Override
        public void injectBaseLauncherFragment(BaseLauncherFragment baseLauncherFragment) {
            injectBaseLauncherFragment2(baseLauncherFragment);
        }

        @Override
        public void injectLauncherFragment(LauncherFragment launcherFragment) {
            injectLauncherFragment2(launcherFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse the activity's factory setup, so a ViewModel requested from a
            // fragment resolves through the same nine keys and a new ViewModel component.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
            injectEditProfileFragment2(editProfileFragment);
        }

        @Override
        public void injectRatePlanBottomSheet(RatePlanBottomSheet ratePlanBottomSheet) {
            injectRatePlanBottomSheet2(ratePlanBottomSheet);
        }

        @Override
        public void injectWalletBalanceFragment(WalletBalanceFragment walletBalanceFragment) {
            injectWalletBalanceFragment2(walletBalanceFragment);
        }

        @Override
        public void injectPaymentPageFragment(PaymentPageFragment paymentPageFragment) {
            injectPaymentPageFragment2(paymentPageFragment);
        }

        @Override
        public void injectPrimaryAuthOptionsFragment2(PrimaryAuthOptionsFragment2 primaryAuthOptionsFragment2) {
            injectPrimaryAuthOptionsFragment22(primaryAuthOptionsFragment2);
        }

        @Override
        public void injectLinkAccountFragment(LinkAccountFragment linkAccountFragment) {
            injectLinkAccountFragment2(linkAccountFragment);
        }

        @Override
        public void injectGSTFragment(GSTFragment gSTFragment) {
            injectGSTFragment2(gSTFragment);
        }

        @Override
        public void injectDesignProfileFragment(DesignProfileFragment designProfileFragment) {
            injectDesignProfileFragment2(designProfileFragment);
        }

        @Override
        public void injectDevOptionsAbFragment(DevOptionsAbFragment devOptionsAbFragment) {
            injectDevOptionsAbFragment2(devOptionsAbFragment);
        }

        @Override
        public void injectHomeFragmentV2(HomeFragmentV2 homeFragmentV2) {
            injectHomeFragmentV22(homeFragmentV2);
        }

        @Override
        public void injectLinkingWalletFragment(LinkingWalletFragment linkingWalletFragment) {
            injectLinkingWalletFragment2(linkingWalletFragment);
        }

        @Override
        public void injectBcpMealsFragment(BcpMealsFragment bcpMealsFragment) {
            injectBcpMealsFragment2(bcpMealsFragment);
        }

        @Override
        public void injectWalletTransactionContainerFragment(WalletTransactionContainerFragment walletTransactionContainerFragment) {
            injectWalletTransactionContainerFragment2(walletTransactionContainerFragment);
        }

        @Override
        public void injectBcpReferralFragment(BcpReferralFragment bcpReferralFragment) {
            injectBcpReferralFragment2(bcpReferralFragment);
        }

        @Override
        public void injectOyoFrameworkCalendar(OyoFrameworkCalendar oyoFrameworkCalendar) {
            injectOyoFrameworkCalendar2(oyoFrameworkCalendar);
        }

        @Override
        public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
        }

        @Override
        public void injectExtensionCalendar(ExtensionCalendar extensionCalendar) {
        }

        @Override
        public void injectAuthWithMessageFragmentV2(AuthWithMessageFragmentV2 authWithMessageFragmentV2) {
            injectAuthWithMessageFragmentV22(authWithMessageFragmentV2);
        }

        @Override
        public void injectBookingConfirmationFragment(BookingConfirmationFragment bookingConfirmationFragment) {
        }

        @Override
        public void injectPaymentOptionsDialog(PaymentOptionsDialog paymentOptionsDialog) {
            injectPaymentOptionsDialog2(paymentOptionsDialog);
        }

        @Override
        public void injectLinkingWalletBottomSheet(LinkingWalletBottomSheet linkingWalletBottomSheet) {
            injectLinkingWalletBottomSheet2(linkingWalletBottomSheet);
        }

        @Override
        public void injectGenericBottomSheet(GenericBottomSheet genericBottomSheet) {
            injectGenericBottomSheet2(genericBottomSheet);
        }

        @Override
        public void injectHomeFragmentV3(HomeFragmentV3 homeFragmentV3) {
            injectHomeFragmentV32(homeFragmentV3);
        }

        @Override
        public void injectPaymentOptionsBottomSheet(PaymentOptionsBottomSheet paymentOptionsBottomSheet) {
            injectPaymentOptionsBottomSheet2(paymentOptionsBottomSheet);
        }

        /**
         * Same four steps as injectLauncherFragment2. All four members are built new for each
         * injection; the login interceptor carries the launch's deep link.
         */
        private BaseLauncherFragment injectBaseLauncherFragment2(BaseLauncherFragment instance) {
            // The handler is built fresh from the current activity and the deep-link Uri read from
            // it at inject time.
            BaseLauncherFragmentInjector.injectLoginInterceptor(instance, provideLaunchDeepLinkHandler());
            BaseLauncherFragmentInjector.injectLauncherNavigator(instance, new LauncherNavigator());
            BaseLauncherFragmentInjector.injectLauncherIntentResolver(instance, new LauncherIntentResolver());
            BaseLauncherFragmentInjector.injectPushManager(instance, new PushManager());
            return instance;
        }

        /**
         * Reads the Uri through getUri on every call, so each injection reads the host activity's
         * deep link again.
         */
        private LoginInterceptor provideLaunchDeepLinkHandler() {
            return LaunchDeepLinkHandlerFactory.provideLaunchDeepLinkHandler(launcherFragmentModule, activityComponent.activity, getUri());
        }

        /**
         * Asks the launcher fragment module for the Uri from the host activity; the fragment
         * itself plays no part in this.
         */
        private Uri getUri() {
            return launcherFragmentModule.getDeepLinkUri(activityComponent.activity);
        }

        private AuthWithMessageFragmentV2 injectAuthWithMessageFragmentV22(
                AuthWithMessageFragmentV2 instance) {
            // Shares the cached id 19 object with PrimaryAuthOptionsFragment2 and with every
            // ViewModel that takes it.
            AuthFragmentInjector.injectAppAnalytics(instance, applicationComponent.appAnalyticsProvider.get());
            return instance;
        }

        private BcpMealsFragment injectBcpMealsFragment2(BcpMealsFragment instance) {
            // The meals helper is new per injection; the navigator comes from provideBcpNavigator
            // below.
            BcpMealsFragmentInjector.injectMealsHelper(instance, new com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsHelper());
            BcpMealsFragmentInjector.injectBcpNavigator(instance, provideBcpNavigator());
            return instance;
        }

        /**
         * Builds a navigator through BcpNavigatorFactory with its arguments evaluated left to
         * right: the module, a BaseActivity, the id 19 object, a new activity router and the
         * cached id 20 holder. The view component builds its BcpNavigator through the constructor
         * instead, with those arguments in another order.
         */
        private BcpNavigator provideBcpNavigator() {
            return BcpNavigatorFactory.provideBcpNavigator(bcpFragmentModule, activityComponent.baseActivity(), applicationComponent.appAnalyticsProvider.get(), activityComponent.provideActivityRouter(), applicationComponent.coroutineScopeProvider.get());
        }

        private BcpReferralFragment injectBcpReferralFragment2(BcpReferralFragment instance) {
            BcpReferralFragmentInjector.injectBcpNavigator(instance, provideBcpNavigator());
            // The presenter gets its own navigator from a second provideBcpNavigator call, so the
            // fragment and its presenter hold two separate navigator objects.
            BcpReferralFragmentInjector.injectShareWidgetPresenter(instance, provideBcpReferralShareWidgetPresenter());
            return instance;
        }

        private BcpReferralShareWidgetPresenter provideBcpReferralShareWidgetPresenter() {
            return BcpReferralShareWidgetPresenterFactory.provideShareWidgetPresenter(bcpReferralModule, provideBcpNavigator());
        }

        private DesignBookingConfirmationFragment injectDesignBookingConfirmationFragment2(
                DesignBookingConfirmationFragment instance) {
            // The navigator, base activity, widget factory and view factory are built per
            // injection; only the view-model factory comes from the cached SingleCheck provider.
            DesignBookingConfirmationFragmentInjector.injectBcpNavigator(instance, provideBcpNavigator());
            DesignBookingConfirmationFragmentInjector.injectBaseActivity(instance, activityComponent.baseActivity());
            DesignBookingConfirmationFragmentInjector.injectWidgetFactory(instance, provideBookingConfirmationWidgetFactory());
            DesignBookingConfirmationFragmentInjector.injectWidgetViewFactory(instance, new WidgetViewFactory());
            // The first call in this component builds the anonymous factory of
            // FragmentSwitchingProvider case 0; later calls return that same object.
            DesignBookingConfirmationFragmentInjector.injectViewModelFactory(instance, designBcpViewModelFactoryProvider.get());
            return instance;
        }

        private BookingConfirmationWidgetFactory provideBookingConfirmationWidgetFactory() {
            // Builds a new factory and a new mapper on each call.
            return new BookingConfirmationWidgetFactory(new BookingConfirmationWidgetMapper());
        }

        private DesignProfileFragment injectDesignProfileFragment2(DesignProfileFragment instance) {
            DesignProfileFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private DevOptionsAbFragment injectDevOptionsAbFragment2(DevOptionsAbFragment instance) {
            DevOptionsAbFragmentInjector.injectAppAnalytics(instance, applicationComponent.appAnalyticsProvider.get());
            return instance;
        }

        private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
            EditProfileFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private GenericBottomSheet injectGenericBottomSheet2(GenericBottomSheet instance) {
            GenericBottomSheetInjector.injectImageLoader(instance, applicationComponent.imageLoaderProvider.get());
            return instance;
        }

        private GSTFragment injectGSTFragment2(GSTFragment instance) {
            GSTFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private HotelDetailFragment injectHotelDetailFragment2(HotelDetailFragment instance) {
            HotelDetailFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private HomeFragmentV2 injectHomeFragmentV22(HomeFragmentV2 instance) {
            BaseHomeFragmentInjector.injectImageLoader(instance, applicationComponent.imageLoaderProvider.get());
            // Each home fragment gets its own ActionNavigator, built from the activity's
            // HomeActivityModule.
            HomeFragmentV2Injector.injectCoroutineScope(instance, activityComponent.coroutineScope());
            HomeFragmentV2Injector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            HomeFragmentV2Injector.injectWidgetViewFactory(instance, new WidgetViewFactory());
            return instance;
        }

        private HomeFragmentV3 injectHomeFragmentV32(HomeFragmentV3 instance) {
            BaseHomeFragmentInjector.injectImageLoader(instance, applicationComponent.imageLoaderProvider.get());
            HomeFragmentV3Injector.injectCoroutineScope(instance, activityComponent.coroutineScope());
            HomeFragmentV3Injector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            HomeFragmentV3Injector.injectWidgetViewFactory(instance, new WidgetViewFactory());
            // SearchManager is built per injection around a BaseActivity for the host activity.
            HomeFragmentV3Injector.injectMSearchManager(instance, new SearchManager(activityComponent.baseActivity()));
            return instance;
        }

        private MembershipWidgetPresenter provideMembershipWidgetPresenter() {
            return new MembershipWidgetPresenter(provideMembershipWidgetMapper(), new MembershipTimerFormatter(), new MembershipTracker());
        }

        private MembershipWidgetMapper provideMembershipWidgetMapper() {
            return new MembershipWidgetMapper(new ColorParser(), provideMembershipListMapper(), provideMembershipNavigationMapper());
        }

        private MembershipListMapper provideMembershipListMapper() {
            return new MembershipListMapper(new MembershipDataMapper());
        }

        private MembershipNavigationMapper provideMembershipNavigationMapper() {
            return new MembershipNavigationMapper(new MembershipDataMapper());
        }

        private LauncherFragment injectLauncherFragment2(LauncherFragment instance) {
            // Each call builds a new login interceptor, navigator, intent resolver and push
            // manager for this fragment.
            BaseLauncherFragmentInjector.injectLoginInterceptor(instance, provideLaunchDeepLinkHandler());
            BaseLauncherFragmentInjector.injectLauncherNavigator(instance, new LauncherNavigator());
            BaseLauncherFragmentInjector.injectLauncherIntentResolver(instance, new LauncherIntentResolver());
            BaseLauncherFragmentInjector.injectPushManager(instance, new PushManager());
            return instance;
        }

        private LinkAccountFragment injectLinkAccountFragment2(LinkAccountFragment instance) {
            LinkAccountFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private LinkingWalletBottomSheet injectLinkingWalletBottomSheet2(
                LinkingWalletBottomSheet instance) {
            LinkingWalletBottomSheetInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private LinkingWalletFragment injectLinkingWalletFragment2(LinkingWalletFragment instance) {
            LinkingWalletFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private MenuSectionAccountFragment injectMenuSectionAccountFragment2(
                MenuSectionAccountFragment instance) {
            // Single member: the per-call ActionNavigator from the activity component.
            MenuSectionAccountFragmentInjector.injectCoroutineScope(instance, activityComponent.coroutineScope());
            return instance;
        }

        private MWebFragment injectMWebFragment2(MWebFragment instance) {
            // The consent manager is a new instance per injection, while the analytics object is
            // shared at application scope.
            MWebFragmentInjector.injectAppConsentManager(instance, new UserCentricsConsentManager());
            MWebFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
            OnBoardingFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private OTPBottomSheet injectOTPBottomSheet2(OTPBottomSheet instance) {
            OTPBottomSheetInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private OyoFrameworkCalendar injectOyoFrameworkCalendar2(OyoFrameworkCalendar instance) {
            OyoFrameworkCalendarInjector.injectBaseActivity(instance, activityComponent.baseActivity());
            // The navigator is built from this fragment component's BookingExtensionModule and the
            // activity's cached event bus.
            OyoFrameworkCalendarInjector.injectBookingExtensionNavigator(instance, provideBookingExtensionNavigator());
            return instance;
        }

        private BookingExtensionNavigator provideBookingExtensionNavigator() {
            // The module is per fragment component but the event bus is per activity, so
            // navigators built in fragment and view components of one activity share one bus.
            return BookingExtensionNavigatorFactory.provideBookingExtensionNavigator(bookingExtensionModule, activityComponent.eventBusProvider.get());
        }

        private OyoPremiumFragment injectOyoPremiumFragment2(OyoPremiumFragment instance) {
            // A fresh SearchManager per injection, built the same way as in the home fragment V3
            // helper.
            OyoPremiumFragmentInjector.injectMSearchManager(instance, new SearchManager(activityComponent.baseActivity()));
            return instance;
        }

        private PaymentOptionsBottomSheet injectPaymentOptionsBottomSheet2(
                PaymentOptionsBottomSheet instance) {
            PaymentOptionsBottomSheetInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private PaymentOptionsDialog injectPaymentOptionsDialog2(PaymentOptionsDialog instance) {
            PaymentOptionsDialogInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private PaymentPageFragment injectPaymentPageFragment2(PaymentPageFragment instance) {
            PaymentPageFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private PrimaryAuthOptionsFragment2 injectPrimaryAuthOptionsFragment22(
                PrimaryAuthOptionsFragment2 instance) {
            AuthFragmentInjector.injectAppAnalytics(instance, applicationComponent.appAnalyticsProvider.get());
            return instance;
        }

        private RatePlanBottomSheet injectRatePlanBottomSheet2(RatePlanBottomSheet instance) {
            // Each call builds a new RatePlanPresenter around the cached id 19 object; the view
            // component has its own method that does the same.
            RatePlanBottomSheetInjector.injectRatePlanPresenter(instance, provideRatePlanPresenter());
            return instance;
        }

        private RatePlanPresenter provideRatePlanPresenter() {
            return new RatePlanPresenter(applicationComponent.appAnalyticsProvider.get());
        }

        private ShowProfileFragment injectShowProfileFragment2(ShowProfileFragment instance) {
            ShowProfileFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private WalletBalanceFragment injectWalletBalanceFragment2(WalletBalanceFragment instance) {
            WalletBalanceFragmentInjector.injectUxCamAnalytics(instance, applicationComponent.uxCamAnalyticsProvider.get());
            return instance;
        }

        private WalletReferralFragment injectWalletReferralFragment2(
                WalletReferralFragment instance) {
            // Both wallet fragments and the currency detail activity receive the activity's single
            // cached router.
            WalletReferralFragmentInjector.injectWalletRouter(instance, activityComponent.walletRouterProvider.get());
            return instance;
        }

        private WalletTransactionContainerFragment injectWalletTransactionContainerFragment2(
                WalletTransactionContainerFragment instance) {
            WalletTransactionContainerFragmentInjector.injectWalletRouter(instance, activityComponent.walletRouterProvider.get());
            return instance;
        }

        private WalletTransactionFragment injectWalletTransactionFragment2(
                WalletTransactionFragment instance) {
            // The formatter is new for each injected fragment.
            WalletTransactionFragmentInjector.injectTransactionItemFormatter(instance, new TransactionItemFormatter());
            return instance;
        }

        /**
         * Fragment-scope switching provider with one binding, id 0; it keeps all four ancestor
         * references so the factory can reach them later.
         */
        private static final class FragmentSwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl activityComponent;

            private final FragmentComponentImpl fragmentComponent;

            private final int id;

            FragmentSwitchingProvider(ApplicationComponentImpl applicationComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    ActivityComponentImpl activityComponent,
                    FragmentComponentImpl fragmentComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Returns an anonymous AssistedFactory whose create resolves its
                        // dependencies again on every call: the id 19 object is shared, the
                        // booking and payment repositories are requested from the retained
                        // module's factory methods, and the mapper and formatter are new.
                        return (T) new DesignBcpViewModel.AssistedFactory() {
                          @Override
                          public DesignBcpViewModel create(BookingDataConfig config) {
                            // Arguments follow the DesignBcpViewModel constructor: the id 19
                            // object, booking repository, payment repository, mapper, CTA
                            // formatter, then the caller's config last.
                            return new DesignBcpViewModel(applicationComponent.appAnalyticsProvider.get(),BcpBookingRepositoryFactory.provideBookingRepository(activityRetainedComponent.activityRetainedModule),BcpPaymentRepositoryFactory.providePaymentRepository(activityRetainedComponent.activityRetainedModule),new BCPMapper(),new CtaIdFormatter(),config);
                          }
                        };

                    default:
                        // Any id other than 0 throws AssertionError carrying that id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * ViewModel-scope component behind the ViewModel factory: it exposes the
     * class-name-to-provider map and builds the requested ViewModel from its SavedStateHandle, its
     * two modules and application-scoped objects, caching only the helper objects that several
     * cases share.
     */
    static final class ViewModelComponentImpl extends ViewModelComponentBase {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ViewModelComponentImpl viewModelComponent = this;

        private Provider<BcpMealsViewModel> bcpMealsViewModelProvider;

        private Provider<BcpReferralViewModel> bcpReferralViewModelProvider;

        private Provider<BookingExtensionCalendarViewModal> bookingExtensionCalendarViewModalProvider;

        private Provider<CancelAccountViewModel> cancelAccountViewModelProvider;

        /**
         * Device id string from case 7, cached so the session store (case 6) and the launch
         * repository (case 5) get the same value.
         */
        private Provider<String> stringProvider;

        /**
         * Built by case 6 from the wallet module and the cached device id string.
         */
        private Provider<LanguageLogger> sessionStoreProvider;

        /**
         * Launch repository from case 5, cached so repeated LauncherViewModel builds in one
         * component reuse it.
         */
        private Provider<AppLaunchEventHandler> launchRepositoryProvider;

        /**
         * Fingerprint object from case 8, built from the wallet module and the application
         * Context.
         */
        private Provider<SimplFingerprint> simplFingerprintProvider;

        private Provider<LauncherViewModel> launcherViewModelProvider;

        private Provider<OyoFrameworkCalendarViewModal> oyoFrameworkCalendarViewModalProvider;

        private Provider<WalletReferralViewModel> walletReferralViewModelProvider;

        /**
         * Shared by every WalletTransactionContainerViewModel built from this component.
         */
        private Provider<WalletTransactionRepository> walletTransactionRepositoryProvider;

        private Provider<WalletTransactionContainerViewModel> walletTransactionContainerViewModelProvider;

        private Provider<WalletTransactionViewModel> walletTransactionViewModelProvider;

        /**
         * The handle from the builder; cases 1, 2, 9, 11 and 13 pass it into their ViewModels.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Supplies the launch repository, session store, device id and fingerprint in cases 5 to
         * 8.
         */
        private final WalletModule walletModule;

        /**
         * Read by the three calendar helper methods, which call its factories again on each use.
         */
        private final CalendarModule calendarModule;

        private ViewModelComponentImpl(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, CalendarModule calendarModule,
                WalletModule walletModule, SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycleOwner) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.calendarModule = calendarModule;
            this.savedStateHandle = savedStateHandle;
            this.walletModule = walletModule;

            initialize(calendarModule, walletModule, savedStateHandle, lifecycleOwner);

        }

        /**
         * Example: the first launcherViewModelProvider.get() runs case 4, which gets case 5, which
         * gets case 6, which gets case 7; the device id is then cached, and case 5 reuses it for
         * its own later argument.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final CalendarModule calendarModule, final WalletModule walletModule,
                final SavedStateHandle savedStateHandle, final ViewModelLifecycle lifecycleOwner) {
            // The ViewModel providers are stored without DoubleCheck.provider, so each get() runs its case again
            // and builds a new ViewModel. Their helpers (ids 5, 6, 7, 8, 12) are wrapped in DoubleCheck.provider.
            this.bcpMealsViewModelProvider = new SwitchingProvider<BcpMealsViewModel>(applicationComponent, activityRetainedComponent, viewModelComponent, 0);
            // Ids 0 to 4 and 9 to 11 and 13 are the ViewModels; 5 to 8 and 12 are helpers, so a
            // new ViewModel case needs an unused id and a matching map entry.
            this.bcpReferralViewModelProvider = new SwitchingProvider<BcpReferralViewModel>(applicationComponent, activityRetainedComponent, viewModelComponent, 1);
            this.bookingExtensionCalendarViewModalProvider = new SwitchingProvider<BookingExtensionCalendarViewModal>(applicationComponent, activityRetainedComponent, viewModelComponent, 2);
            this.cancelAccountViewModelProvider = new SwitchingProvider<CancelAccountViewModel>(applicationComponent, activityRetainedComponent, viewModelComponent, 3);
            this.stringProvider = DoubleCheck.provider(new SwitchingProvider<String>(applicationComponent, activityRetainedComponent, viewModelComponent, 7));
            this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<LanguageLogger>(applicationComponent, activityRetainedComponent, viewModelComponent, 6));
            this.launchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppLaunchEventHandler>(applicationComponent, activityRetainedComponent, viewModelComponent, 5));
            this.simplFingerprintProvider = DoubleCheck.provider(new SwitchingProvider<SimplFingerprint>(applicationComponent, activityRetainedComponent, viewModelComponent, 8));
            this.launcherViewModelProvider = new SwitchingProvider<LauncherViewModel>(applicationComponent, activityRetainedComponent, viewModelComponent, 4);
            this.oyoFrameworkCalendarViewModalProvider = new SwitchingProvider<OyoFrameworkCalendarViewModal>(applicationComponent, activityRetainedComponent, viewModelComponent, 9);
            this.walletReferralViewModelProvider = new SwitchingProvider<WalletReferralViewModel>(applicationComponent, activityRetainedComponent, viewModelComponent, 10);
            this.walletTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WalletTransactionRepository>(applicationComponent, activityRetainedComponent, viewModelComponent, 12));
            this.walletTransactionContainerViewModelProvider = new SwitchingProvider<WalletTransactionContainerViewModel>(applicationComponent, activityRetainedComponent, viewModelComponent, 11);
            this.walletTransactionViewModelProvider = new SwitchingProvider<WalletTransactionViewModel>(applicationComponent, activityRetainedComponent, viewModelComponent, 13);
        }

        /**
         * A new ImmutableMap is built on every call; ImmutableMap.Builder.build() throws
         * IllegalArgumentException when two entries share a key, so a duplicated key fails at
         * lookup time rather than overwriting.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The keys are fully qualified class names written as strings. Renaming or moving one
            // of these ViewModel classes breaks its lookup unless the string changes too. The nine
            // entries must match getViewModelKeys in ActivityComponentImpl, and 9 is the size
            // given to builderWithExpectedSize.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(9).put("com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsViewModel", ((Provider) bcpMealsViewModelProvider)).put("com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralViewModel", ((Provider) bcpReferralViewModelProvider)).put("com.lormevan.consumer.bookingextension.ViewModel.BookingExtensionCalendarViewModal", ((Provider) bookingExtensionCalendarViewModalProvider)).put("com.lormevan.consumer.cancelAccount.model.CancelAccountViewModel", ((Provider) cancelAccountViewModelProvider)).put("com.lormevan.consumer.activity.launcher.viewmodel.LauncherViewModel", ((Provider) launcherViewModelProvider)).put("com.lormevan.consumer.frameworkCalendar.OyoFrameworkCalendarViewModal", ((Provider) oyoFrameworkCalendarViewModalProvider)).put("com.lormevan.consumer.oyoCurrency.referral.WalletReferralViewModel", ((Provider) walletReferralViewModelProvider)).put("com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerViewModel", ((Provider) walletTransactionContainerViewModelProvider)).put("com.lormevan.consumer.oyoCurrency.transaction.WalletTransactionViewModel", ((Provider) walletTransactionViewModelProvider)).build();
        }

        /**
         * A new calendar use case on each call, around the shared calendar provider.
         */
        private FrameworkCalendarUseCase provideWalletNetwork() {
            return new FrameworkCalendarUseCase(applicationComponent.networkClientProvider.get());
        }

        private LaunchCalendarModule provideLaunchCalendarModule() {
            // Builds a new launch calendar source and module per call; only case 1 calls this.
            return LaunchCalendarModuleFactory.provideLaunchCalendarModule(calendarModule, LaunchCalendarSourceFactory.provideLaunchCalendarSource(calendarModule));
        }

        private BookingCalendarRepository provideBookingCalendarRepository() {
            // Calls the data source factory again, separately from provideCalendarRepository; only
            // the meals ViewModel in case 0 uses this.
            return BookingCalendarRepositoryFactory.provideBookingCalendarRepository(calendarModule, CalendarDataSourceFactory.provideCalendarDataSource(calendarModule));
        }

        private CalendarRepository provideCalendarRepository() {
            return CalendarRepositoryFactory.provideCalendarRepository(calendarModule, CalendarDataSourceFactory.provideCalendarDataSource(calendarModule));
        }

        /**
         * Shares its simple name with the application component's SwitchingProvider, but each is a
         * private nested class, so the two never clash.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ViewModelComponentImpl viewModelComponent;

            private final int id;

            SwitchingProvider(ApplicationComponentImpl applicationComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    ViewModelComponentImpl viewModelComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Passes a booking calendar repository built for this call only.
                        return (T) new BcpMealsViewModel(viewModelComponent.provideBookingCalendarRepository());

                    case 1:
                        // Arguments follow the constructor order: handle, calendar repository,
                        // launch calendar module, id 19 object.
                        return (T) new BcpReferralViewModel(viewModelComponent.savedStateHandle, viewModelComponent.provideCalendarRepository(), viewModelComponent.provideLaunchCalendarModule(), applicationComponent.appAnalyticsProvider.get());

                    case 2:
                        // Takes only the handle, so it needs nothing from the modules or the
                        // application scope.
                        return (T) new BookingExtensionCalendarViewModal(viewModelComponent.savedStateHandle);

                    case 3:
                        // CancelAccountApiClient is constructed new for every ViewModel.
                        return (T) new CancelAccountViewModel(applicationComponent.appAnalyticsProvider.get(), new CancelAccountApiClient());

                    // A new LauncherViewModel on every get(), but the repository, debug flag and
                    // fingerprint inside it are cached objects.
                    case 4:
                        // The argument order must match the LauncherViewModel constructor. provideApplication
                        // reads the same application context module that the application builder was given.
                        return (T) new LauncherViewModel(ErrorReporter.INSTANCE, viewModelComponent.launchRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule), applicationComponent.appAnalyticsProvider.get(), new DeepLinkUriValidator(), applicationComponent.booleanProvider.get(), viewModelComponent.simplFingerprintProvider.get());

                    case 5:
                        // Passes eleven arguments in constructor order; the Context is fetched
                        // twice, once directly and once for MemoryInfoProvider, and the device id
                        // reaches the repository both directly and inside the session store.
                        return (T) LaunchRepositoryFactory.provideLaunchRepository(viewModelComponent.walletModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule), applicationComponent.locationServiceProvider.get(), applicationComponent.appAnalyticsProvider.get(), applicationComponent.uxCamAnalyticsProvider.get(), new MemoryInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule)), viewModelComponent.sessionStoreProvider.get(), applicationComponent.booleanProvider.get(), applicationComponent.experimentManagerProvider.get(), viewModelComponent.stringProvider.get(), new CountryDetector());

                    case 6:
                        // Fetching the device id here builds case 7 if the launch repository has
                        // not already done so.
                        return (T) SessionStoreFactory.provideSessionStore(viewModelComponent.walletModule, viewModelComponent.stringProvider.get());

                    case 7:
                        return (T) DeviceIdFactory.provideDeviceId(viewModelComponent.walletModule);

                    case 8:
                        // Takes the application Context from ApplicationContextModule rather than
                        // any Activity.
                        return (T) SimplFingerprintFactory.provideSimplFingerprint(viewModelComponent.walletModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule));

                    case 9:
                        // The calendar provider reaches this ViewModel twice, inside the use case
                        // and directly.
                        return (T) new OyoFrameworkCalendarViewModal(viewModelComponent.savedStateHandle, applicationComponent.appAnalyticsProvider.get(), viewModelComponent.provideWalletNetwork(), applicationComponent.networkClientProvider.get());

                    case 10:
                        // WalletReferralRepository is new for each ViewModel; only the id 19
                        // object is shared.
                        return (T) new WalletReferralViewModel(new WalletReferralRepository(), applicationComponent.appAnalyticsProvider.get());

                    case 11:
                        // Container ViewModels in this component share the cached repository from
                        // case 12, while the mapper is new each time.
                        return (T) new WalletTransactionContainerViewModel(viewModelComponent.savedStateHandle, viewModelComponent.walletTransactionRepositoryProvider.get(), new WalletTransactionMapper(), applicationComponent.appAnalyticsProvider.get());

                    case 12:
                        return (T) new WalletTransactionRepository();

                    case 13:
                        // Needs only the handle and the id 19 object.
                        return (T) new WalletTransactionViewModel(viewModelComponent.savedStateHandle, applicationComponent.appAnalyticsProvider.get());

                    default:
                        // Any id outside 0 to 13 throws AssertionError carrying that id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builds a view component tied to a fragment component; the View is required and checked the
     * same way as in ViewComponentBuilder.
     */
    static final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private final FragmentComponentImpl fragmentComponent;

        private View view;

        private ViewWithFragmentComponentBuilder(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // The view and all four ancestors are passed into the new component.
            return new ViewWithFragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
        }
    }

    /**
     * View-scope component: it builds presenters, navigators and view contracts for custom views,
     * using module instances made per view component together with objects from the activity and
     * application components; it caches none of its own objects, so each inject call builds its
     * own graph.
     */
    static final class ViewComponentImpl extends ViewComponentBase implements NavigationDrawerHeaderViewInjector, DatesGuestsWidgetViewNew_GeneratedInjector, WidgetBannerDealComponent, WidgetImportantPointsInjector {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private final ViewComponentImpl viewComponent = this;

        /**
         * Nine module instances are created in the constructor, one set per view component.
         */
        private final WidgetActionModule widgetActionModule;

        private final BookingExtensionModule bookingExtensionModule;

        /**
         * Handed to the view-contract factories and the home view controller, so presenters are
         * bound to the view that asked for injection.
         */
        private final View view;

        private final HomeViewModule homeViewModule;

        private final NavigationDrawerModule navigationDrawerModule;

        private final UnprocessedBookingModule unprocessedBookingModule;

        private final WalletsDrawerModule walletsDrawerModule;

        private final OptinModule optinModule;

        private final HotelDetailsViewModule hotelDetailsViewModule;

        private final BottomNavigationModule bottomNavigationModule;

        private ViewComponentImpl(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, View view) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.bottomNavigationModule = new BottomNavigationModule();
            this.hotelDetailsViewModule = new HotelDetailsViewModule();
            this.bookingExtensionModule = new BookingExtensionModule();
            this.homeViewModule = new HomeViewModule();
            this.optinModule = new OptinModule();
            this.widgetActionModule = new WidgetActionModule();
            this.unprocessedBookingModule = new UnprocessedBookingModule();
            this.walletsDrawerModule = new WalletsDrawerModule();
            this.navigationDrawerModule = new NavigationDrawerModule();
            this.view = view;
        }

        private HotelDateGuestStickyView injectHotelDateGuestStickyView2(HotelDateGuestStickyView view) {
            // The presenter is built from a HotelDetailsActivity that the module derives from the
            // raw Activity.
            HotelDateGuestStickyViewInjector.injectPresenter(view, provideHotelDateGuestPresenter());
            HotelDateGuestStickyViewInjector.injectViewMapper(view, new HotelStickyViewMapper());
            return view;
        }

        private UnprocessedBookingWidgetView injectUnprocessedBookingWidgetView2(UnprocessedBookingWidgetView view) {
            // HomeDispatcher is requested again from the activity's home module on each call.
            UnprocessedBookingWidgetViewInjector.injectHomeDispatcher(view, HomeDispatcherFactory.provideHomeDispatcher(activityComponent.homeActivityModule));
            UnprocessedBookingWidgetViewInjector.injectPresenter(view, provideUnprocessedBookingPresenter());
            // The presenter and the view each get their own BcpNavigator, because
            // provideUnprocessedBookingPresenter calls provideBcpNavigator again.
            UnprocessedBookingWidgetViewInjector.injectBcpNavigator(view, provideBcpNavigator());
            return view;
        }

        private WidgetBannerDeal injectWidgetBannerDeal2(WidgetBannerDeal deal) {
            WidgetBannerDealInjector.injectBcpNavigator(deal, provideBcpNavigator());
            WidgetBannerDealInjector.injectAppAnalytics(deal, applicationComponent.appAnalyticsProvider.get());
            // Uses the activity component's per-call coroutine scope holder, not the application's
            // cached one from id 20.
            WidgetBannerDealInjector.injectCoroutineScopeHolder(deal, activityComponent.provideCoroutineScopeHolder());
            return deal;
        }

        private WidgetBookingExtension injectWidgetBookingExtension2(WidgetBookingExtension extension) {
            WidgetBookingExtensionInjector.injectPresenter(extension, provideBookingExtensionPresenter());
            WidgetBookingExtensionInjector.injectBaseActivity(extension, activityComponent.baseActivity());
            // The navigator uses this view component's BookingExtensionModule and the activity's
            // event bus.
            WidgetBookingExtensionInjector.injectNavigator(extension, provideBookingExtensionNavigator());
            return extension;
        }

        private WidgetBookingInfo injectWidgetBookingInfo2(WidgetBookingInfo info) {
            WidgetBookingInfoInjector.injectBcpNavigator(info, provideBcpNavigator());
            // A new CtaIdFormatter per widget, like the one in WidgetManage and in each
            // DesignBcpViewModel.
            WidgetBookingInfoInjector.injectCtaIdFormatter(info, new CtaIdFormatter());
            WidgetBookingInfoInjector.injectBaseActivity(info, activityComponent.baseActivity());
            WidgetBookingInfoInjector.injectUxCamAnalytics(info, applicationComponent.uxCamAnalyticsProvider.get());
            return info;
        }

        private WidgetManage injectWidgetManage2(WidgetManage manage) {
            WidgetManageInjector.injectCtaIdFormatter(manage, new CtaIdFormatter());
            WidgetManageInjector.injectBcpNavigator(manage, provideBcpNavigator());
            return manage;
        }

        private BookingPartialPaymentWidgetView injectBookingPartialPaymentWidgetView2(BookingPartialPaymentWidgetView view) {
            BookingPartialPaymentWidgetViewInjector.injectBcpNavigator(view, provideBcpNavigator());
            BookingPartialPaymentWidgetViewInjector.injectBaseActivity(view, activityComponent.baseActivity());
            return view;
        }

        private BottomSnackBarWidgetView injectBottomSnackBarWidgetView2(BottomSnackBarWidgetView view) {
            BottomSnackBarWidgetViewInjector.injectCoroutineScope(view, activityComponent.coroutineScope());
            BottomSnackBarWidgetViewInjector.injectHomeDispatcher(view, HomeDispatcherFactory.provideHomeDispatcher(activityComponent.homeActivityModule));
            return view;
        }

        @Override
        public void injectRatingReviewRowView(RatingReviewRowView view) {
            injectRatingReviewRowView2(view);
        }

        private HotelBookingGuestInfoWidgetView injectHotelBookingGuestInfoWidgetView2(HotelBookingGuestInfoWidgetView view) {
            HotelBookingGuestInfoWidgetViewInjector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectIAuthEditPhoneNumberView(IAuthEditPhoneNumberView view) {
        }

        @Override
        public void injectWidgetManage(WidgetManage manage) {
            injectWidgetManage2(manage);
        }

        private HotelFooterViewLayout injectHotelFooterViewLayout2(HotelFooterViewLayout layout) {
            // The action handler is built from this view's widget module and a BaseActivity.
            HotelFooterViewLayoutInjector.injectWidgetActionHandler(layout, provideWidgetActionHandler());
            return layout;
        }

        @Override
        public void injectShimmerDrawerItemView(ShimmerDrawerItemView view) {
            injectShimmerDrawerItemView2(view);
        }

        private HotelPricingWidgetView injectHotelPricingWidgetView2(HotelPricingWidgetView view) {
            HotelPricingWidgetViewInjector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectHomeContentV4(HomeContentV4 homeContent) {
            injectHomeContentV42(homeContent);
        }

        private HotelPricingWidgetViewNew injectHotelPricingWidgetViewNew2(HotelPricingWidgetViewNew view) {
            HotelPricingWidgetViewNewInjector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectIconTitleToggleView(IconTitleToggleView view) {
            injectIconTitleToggleView2(view);
        }

        private IconTitleToggleView injectIconTitleToggleView2(IconTitleToggleView view) {
            IconTitleToggleViewInjector.injectWidgetActionHandler(view, provideWidgetActionHandler());
            return view;
        }

        @Override
        public void injectNavigationDrawerHeaderView(NavigationDrawerHeaderView view) {
            injectNavigationDrawerHeaderView2(view);
        }

        private NavigationDrawerHeaderView injectNavigationDrawerHeaderView2(NavigationDrawerHeaderView view) {
            NavigationDrawerHeaderViewInjector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectWalletsDrawerItemView(WalletsDrawerItemView view) {
            injectWalletsDrawerItemView2(view);
        }

        private NavigationDrawerWizardView injectNavigationDrawerWizardView2(NavigationDrawerWizardView view) {
            NavigationDrawerWizardViewInjector.injectPresenter(view, provideNavigationDrawerWizardPresenter());
            return view;
        }

        @Override
        public void injectWidgetTitleSubtitleImage(WidgetTitleSubtitleImage image) {
            injectWidgetTitleSubtitleImage2(image);
        }

        private OptinView injectOptinView2(OptinView view) {
            OptinViewInjector.injectPresenter(view, provideOptinPresenter());
            return view;
        }

        @Override
        public void injectSosButtonView(SosButtonView view) {
            injectSosButtonView2(view);
        }

        private OyoBottomNavigationView injectOyoBottomNavigationView2(OyoBottomNavigationView view) {
            OyoBottomNavigationViewInjector.injectPresenter(view, provideBottomNavigationPresenter());
            return view;
        }

        @Override
        public void injectWhatsAppOptinView(WhatsAppOptinView view) {
            injectWhatsAppOptinView2(view);
        }

        private RatingReviewRowView injectRatingReviewRowView2(RatingReviewRowView view) {
            RatingReviewRowViewInjector.injectPresenter(view, provideRatingReviewPresenter());
            return view;
        }

        @Override
        public void injectHomeHeaderViewV3(HomeHeaderViewV3 headerView) {
            injectHomeHeaderViewV32(headerView);
        }

        private SearchPage1RatePlanWidgetView injectSearchPage1RatePlanWidgetView2(SearchPage1RatePlanWidgetView view) {
            // Each rate plan view gets a new RatePlanPresenter.
            SearchPage1RatePlanWidgetViewInjector.injectPresenter(view, provideRatePlanPresenter());
            return view;
        }

        @Override
        public void injectOyoBottomNavigationView(OyoBottomNavigationView view) {
            injectOyoBottomNavigationView2(view);
        }

        private SearchResultHeaderFilterView injectSearchResultHeaderFilterView2(SearchResultHeaderFilterView view) {
            SearchResultHeaderFilterViewInjector.injectPresenter(view, provideRatePlanPresenter());
            return view;
        }

        @Override
        public void injectWidgetBookingExtension(WidgetBookingExtension extension) {
            injectWidgetBookingExtension2(extension);
        }

        private ShimmerDrawerItemView injectShimmerDrawerItemView2(ShimmerDrawerItemView view) {
            ShimmerDrawerItemViewInjector.injectCoroutineScope(view, activityComponent.coroutineScope());
            return view;
        }

        @Override
        public void injectWidgetRulesAndPolicies(WidgetRulesAndPolicies policies) {
            injectWidgetRulesAndPolicies2(policies);
        }

        private SosButtonView injectSosButtonView2(SosButtonView view) {
            SosButtonViewInjector.injectBaseActivity(view, activityComponent.baseActivity());
            return view;
        }

        @Override
        public void injectHomeHeaderViewV2(HomeHeaderViewV2 headerView) {
            injectHomeHeaderViewV22(headerView);
        }

        @Override
        public void injectDatesGuestsWidgetViewNew(DatesGuestsWidgetViewNew view) {
            injectDatesGuestsWidgetViewNew2(view);
        }

        private WalletsDrawerItemView injectWalletsDrawerItemView2(WalletsDrawerItemView view) {
            WalletsDrawerItemViewInjector.injectPresenter(view, provideWalletsDrawerPresenter());
            return view;
        }

        private BookingExtensionNavigator provideBookingExtensionNavigator() {
            // Same construction as the fragment component's method, but with this view component's
            // own module.
            return BookingExtensionNavigatorFactory.provideBookingExtensionNavigator(bookingExtensionModule, activityComponent.eventBusProvider.get());
        }

        private WhatsAppOptinView injectWhatsAppOptinView2(WhatsAppOptinView view) {
            WhatsAppOptinViewInjector.injectPresenter(view, provideOptinPresenter());
            return view;
        }

        private BottomNavigationRouter provideBottomNavigationRouter() {
            return BottomNavigationRouterFactory.provideBottomNavigationRouter(bottomNavigationModule, activityComponent.baseActivity());
        }

        private BottomNavigationTracker provideBottomNavigationTracker() {
            return BottomNavigationTrackerFactory.provideBottomNavigationTracker(bottomNavigationModule, activityComponent.baseActivity());
        }

        private BcpNavigator provideBcpNavigator() {
            // Constructor-built navigator with arguments: a BaseActivity, the id 19 object, the
            // cached id 20 holder, then a new activity router.
            return new BcpNavigator(activityComponent.baseActivity(), applicationComponent.appAnalyticsProvider.get(), applicationComponent.coroutineScopeProvider.get(), activityComponent.provideActivityRouter());
        }

        private HomesCalendarPresenter provideHomesCalendarPresenter() {
            // A new calendar presenter per call around the id 19 object.
            return new HomesCalendarPresenter(applicationComponent.appAnalyticsProvider.get());
        }

        private WidgetImportantPoints injectWidgetImportantPoints2(WidgetImportantPoints points) {
            // Passes a PaymentHostPresenter built on the BaseActivity as the hotel navigator.
            WidgetImportantPointsInjector.injectHotelNavigator(points, new PaymentHostPresenter(activityComponent.baseActivity()));
            return points;
        }

        private HotelDetailsActivity provideHotelDetailsActivity() {
            return HotelDetailsActivityFactory.provideHotelDetailsActivity(hotelDetailsViewModule, activityComponent.activity);
        }

        private WidgetActionHandler provideWidgetActionHandler() {
            // A new handler per call; the footer, toggle view and rules widget each hold a
            // separate one.
            return WidgetActionHandlerFactory.provideWidgetActionHandler(widgetActionModule, activityComponent.baseActivity());
        }

        private WidgetNeedHelp injectWidgetNeedHelp2(WidgetNeedHelp help) {
            WidgetNeedHelpInjector.injectBcpNavigator(help, provideBcpNavigator());
            return help;
        }

        private BottomNavigationPresenter provideBottomNavigationPresenter() {
            // Builds a view contract bound to this view, a tracker and a router each from a
            // BaseActivity, and a config from the module, so baseActivity() runs twice per
            // presenter.
            return BottomNavigationPresenterFactory.provideBottomNavigationPresenter(bottomNavigationModule, provideBottomNavigationViewContract(), provideBottomNavigationTracker(), provideBottomNavigationRouter(), BottomNavigationConfigFactory.provideBottomNavigationConfig(bottomNavigationModule));
        }

        private WidgetRulesAndPolicies injectWidgetRulesAndPolicies2(WidgetRulesAndPolicies policies) {
            WidgetRulesAndPoliciesInjector.injectWidgetActionHandler(policies, provideWidgetActionHandler());
            return policies;
        }

        private BottomNavViewContract provideBottomNavigationViewContract() {
            // Binds the navigation contract to the view stored in this component.
            return BottomNavigationViewContractFactory.provideBottomNavigationViewContract(bottomNavigationModule, view);
        }

        private WidgetTitleSubtitleImage injectWidgetTitleSubtitleImage2(WidgetTitleSubtitleImage image) {
            WidgetTitleSubtitleImageInjector.injectBcpNavigator(image, provideBcpNavigator());
            return image;
        }

        @Override
        public void injectOptinView(OptinView view) {
            injectOptinView2(view);
        }

        private HotelDateGuestPresenter provideHotelDateGuestPresenter() {
            // The hotel details activity is derived again on each call.
            return HotelDateGuestPresenterFactory.provideHotelDateGuestPresenter(hotelDetailsViewModule, provideHotelDetailsActivity());
        }

        private OptinViewContract provideOptinViewContract() {
            return OptinViewContractFactory.provideOptinViewContract(optinModule, view);
        }

        @Override
        public void injectBottomSnackBarWidgetView(BottomSnackBarWidgetView view) {
            injectBottomSnackBarWidgetView2(view);
        }

        private com.lormevan.consumer.home.v2.view.HomeViewController provideHomeViewController() {
            // The one module method in this class called directly on the module rather than
            // through a factory class.
            return homeViewModule.provideHomeViewController(view);
        }

        private WalletsDrawerViewContract provideWalletsDrawerViewContract() {
            return WalletsDrawerViewContractFactory.provideWalletsDrawerViewContract(walletsDrawerModule, view);
        }

        @Override
        public void injectSearchPage1RatePlanWidgetView(SearchPage1RatePlanWidgetView view) {
            injectSearchPage1RatePlanWidgetView2(view);
        }

        private HomeHeaderPresenter provideHomeHeaderPresenter() {
            // Gathers eight arguments; HomeContentV4 and the three home header views each call
            // this and so each get a separate presenter with its own calendar presenter.
            return HomeHeaderPresenterFactory.provideHomeHeaderPresenter(homeViewModule, provideHomeHeaderViewContract(), provideHomeViewController(), activityComponent.provideActivityRouter(), HomeDispatcherFactory.provideHomeDispatcher(activityComponent.homeActivityModule), new HomeHeaderMapper(), new HomesCalendarMapper(), provideHomesCalendarPresenter());
        }

        private NavigationDrawerWizardView provideNavigationDrawerWizardView() {
            return NavigationDrawerWizardViewFactory.provideNavigationDrawerWizardView(navigationDrawerModule, view);
        }

        @Override
        public void injectHomesCalendarLayout(HomesCalendarLayout layout) {
            injectHomesCalendarLayout2(layout);
        }

        private HomeHeaderContract provideHomeHeaderViewContract() {
            return HomeHeaderViewContractFactory.provideHomeHeaderViewContract(homeViewModule, view);
        }

        private OptinNavigator provideOptinNavigator() {
            return OptinNavigatorFactory.provideOptinNavigator(optinModule, activityComponent.baseActivity());
        }

        @Override
        public void injectBookingPartialPaymentWidgetView(BookingPartialPaymentWidgetView view) {
            injectBookingPartialPaymentWidgetView2(view);
        }

        private UnprocessedBookingPresenter provideUnprocessedBookingPresenter() {
            // Argument order: module, navigator, view contract.
            return UnprocessedBookingPresenterFactory.provideUnprocessedBookingPresenter(unprocessedBookingModule, provideBcpNavigator(), provideUnprocessedBookingViewContract());
        }

        private OptinPresenter provideOptinPresenter() {
            // Combines the contract bound to this view, an interactor from the module and a
            // navigator built on a BaseActivity.
            return OptinPresenterFactory.provideOptinPresenter(optinModule, provideOptinViewContract(), OptinInteractorFactory.provideOptinInteractor(optinModule), provideOptinNavigator());
        }

        @Override
        public void injectWidgetBannerDeal(WidgetBannerDeal deal) {
            injectWidgetBannerDeal2(deal);
        }

        private UnprocessedBookingViewContract provideUnprocessedBookingViewContract() {
            return UnprocessedBookingViewContractFactory.provideUnprocessedBookingViewContract(unprocessedBookingModule, view);
        }

        private RatePlanPresenter provideRatePlanPresenter() {
            // A new presenter per call around the id 19 object.
            return new RatePlanPresenter(applicationComponent.appAnalyticsProvider.get());
        }

        @Override
        public void injectHomeHeaderView(HomeHeaderView view) {
            injectHomeHeaderView2(view);
        }

        private WalletsDrawerPresenter provideWalletsDrawerPresenter() {
            // Takes a contract bound to this view and a per-call ActionNavigator from the
            // activity.
            return WalletsDrawerPresenterFactory.provideWalletsDrawerPresenter(walletsDrawerModule, provideWalletsDrawerViewContract(), activityComponent.coroutineScope());
        }

        private RatingReviewPresenter provideRatingReviewPresenter() {
            // A new mapper and presenter per call; the id 19 object is shared.
            return new RatingReviewPresenter(new RatingReviewMapper(), applicationComponent.appAnalyticsProvider.get());
        }

        @Override
        public void injectHotelDateGuestStickyView(HotelDateGuestStickyView view) {
            injectHotelDateGuestStickyView2(view);
        }

        private BookingExtensionPresenter provideBookingExtensionPresenter() {
            // Combines the view contract, a new mapper and validator, a module config and the id
            // 19 object; every WidgetBookingExtension gets a separate presenter.
            return BookingExtensionPresenterFactory.provideBookingExtensionPresenter(bookingExtensionModule, provideBookingExtensionViewContract(), new BookingExtensionMapper(), new BookingExtensionValidator(), BookingExtensionConfigFactory.provideBookingExtensionConfig(bookingExtensionModule), applicationComponent.appAnalyticsProvider.get());
        }

        @Override
        public void injectBookingInfoWidgetView(BookingInfoWidgetView view) {
            injectBookingInfoWidgetView2(view);
        }

        private BookingExtensionViewContract provideBookingExtensionViewContract() {
            return BookingExtensionViewContractFactory.provideBookingExtensionViewContract(bookingExtensionModule, view);
        }

        @Override
        public void injectHotelBookingGuestInfoWidgetView(HotelBookingGuestInfoWidgetView view) {
            injectHotelBookingGuestInfoWidgetView2(view);
        }

        private NavigationDrawerWizardPresenter provideNavigationDrawerWizardPresenter() {
            // The wizard view passed in comes from the module's factory for this view, not from
            // the view argument of the inject method.
            return NavigationDrawerWizardPresenterFactory.provideNavigationDrawerWizardPresenter(navigationDrawerModule, provideNavigationDrawerWizardView(), activityComponent.coroutineScope());
        }

        @Override
        public void injectSearchResultHeaderFilterView(SearchResultHeaderFilterView view) {
            injectSearchResultHeaderFilterView2(view);
        }

        private AuthEditPhoneNumberView2 injectAuthEditPhoneNumberView22(AuthEditPhoneNumberView2 view) {
            AuthEditPhoneNumberView2Injector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectUnprocessedBookingWidgetView(UnprocessedBookingWidgetView view) {
            injectUnprocessedBookingWidgetView2(view);
        }

        private AuthEditPhoneNumberViewLightTheme injectAuthEditPhoneNumberViewLightTheme2(AuthEditPhoneNumberViewLightTheme theme) {
            AuthEditPhoneNumberViewLightThemeInjector.injectUxCamAnalytics(theme, applicationComponent.uxCamAnalyticsProvider.get());
            return theme;
        }

        @Override
        public void injectAuthEditPhoneNumberViewLightTheme(AuthEditPhoneNumberViewLightTheme theme) {
            injectAuthEditPhoneNumberViewLightTheme2(theme);
        }

        private BcpPromotionWidgetView injectBcpPromotionWidgetView2(BcpPromotionWidgetView view) {
            BcpPromotionWidgetViewInjector.injectCoroutineScope(view, activityComponent.coroutineScope());
            return view;
        }

        @Override
        public void injectHotelFooterViewLayout(HotelFooterViewLayout layout) {
            injectHotelFooterViewLayout2(layout);
        }

        private BookingInfoWidgetView injectBookingInfoWidgetView2(BookingInfoWidgetView view) {
            BookingInfoWidgetViewInjector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectNavigationDrawerWizardView(NavigationDrawerWizardView view) {
            injectNavigationDrawerWizardView2(view);
        }

        @Override
        public void injectWidgetBookingInfo(WidgetBookingInfo info) {
            injectWidgetBookingInfo2(info);
        }

        private BookingPaymentWidgetView injectBookingPaymentWidgetView2(BookingPaymentWidgetView view) {
            BookingPaymentWidgetViewInjector.injectBaseActivity(view, activityComponent.baseActivity());
            return view;
        }

        @Override
        public void injectBcpPromotionWidgetView(BcpPromotionWidgetView view) {
            injectBcpPromotionWidgetView2(view);
        }

        private BottomShimmerSnackBarWidgetView injectBottomShimmerSnackBarWidgetView2(BottomShimmerSnackBarWidgetView view) {
            BottomShimmerSnackBarWidgetViewInjector.injectCoroutineScope(view, activityComponent.coroutineScope());
            return view;
        }

        @Override
        public void injectHotelPricingWidgetViewNew(HotelPricingWidgetViewNew view) {
            injectHotelPricingWidgetViewNew2(view);
        }

        @Override
        public void injectBookingPaymentWidgetView(BookingPaymentWidgetView view) {
            injectBookingPaymentWidgetView2(view);
        }

        private DatesGuestsWidgetViewNew injectDatesGuestsWidgetViewNew2(DatesGuestsWidgetViewNew view) {
            DatesGuestsWidgetViewNewInjector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectDesignWidgetPaymentOffers(DesignWidgetPaymentOffers offers) {
            injectDesignWidgetPaymentOffers2(offers);
        }

        private DesignWidgetPaymentOffers injectDesignWidgetPaymentOffers2(DesignWidgetPaymentOffers offers) {
            DesignWidgetPaymentOffersInjector.injectBcpNavigator(offers, provideBcpNavigator());
            return offers;
        }

        @Override
        public void injectBottomShimmerSnackBarWidgetView(BottomShimmerSnackBarWidgetView view) {
            injectBottomShimmerSnackBarWidgetView2(view);
        }

        private GuestDetailView injectGuestDetailView2(GuestDetailView view) {
            GuestDetailViewInjector.injectUxCamAnalytics(view, applicationComponent.uxCamAnalyticsProvider.get());
            return view;
        }

        @Override
        public void injectAuthEditPhoneNumberView2(AuthEditPhoneNumberView2 view) {
            injectAuthEditPhoneNumberView22(view);
        }

        private HomeContentV4 injectHomeContentV42(HomeContentV4 homeContent) {
            // HomeContentV4 and the three home header views share the same presenter recipe but
            // never the same instance.
            HomeContentV4Injector.injectPresenter(homeContent, provideHomeHeaderPresenter());
            return homeContent;
        }

        @Override
        public void injectWidgetImportantPoints(WidgetImportantPoints points) {
            injectWidgetImportantPoints2(points);
        }

        private HomeHeaderView injectHomeHeaderView2(HomeHeaderView view) {
            HomeHeaderViewInjector.injectPresenter(view, provideHomeHeaderPresenter());
            return view;
        }

        @Override
        public void injectGuestDetailView(GuestDetailView view) {
            injectGuestDetailView2(view);
        }

        private HomeHeaderViewV2 injectHomeHeaderViewV22(HomeHeaderViewV2 headerView) {
            HomeHeaderViewV2Injector.injectPresenter(headerView, provideHomeHeaderPresenter());
            return headerView;
        }

        @Override
        public void injectHotelPricingWidgetView(HotelPricingWidgetView view) {
            injectHotelPricingWidgetView2(view);
        }

        private HomeHeaderViewV3 injectHomeHeaderViewV32(HomeHeaderViewV3 headerView) {
            HomeHeaderViewV3Injector.injectPresenter(headerView, provideHomeHeaderPresenter());
            return headerView;
        }

        @Override
        public void injectWidgetNeedHelp(WidgetNeedHelp help) {
            injectWidgetNeedHelp2(help);
        }

        private HomesCalendarLayout injectHomesCalendarLayout2(HomesCalendarLayout layout) {
            // The calendar layout's presenter is separate from the one nested in any home header
            // presenter.
            HomesCalendarLayoutInjector.injectPresenter(layout, provideHomesCalendarPresenter());
            return layout;
        }
    }

    /**
     * Holds the four ancestor components passed by its builder.
     */
    static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
        private final ApplicationComponentImpl applicationComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private final FragmentComponentImpl fragmentComponent;

        private final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;

        private ViewWithFragmentComponentImpl(ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
                View view) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;


        }
    }
}
