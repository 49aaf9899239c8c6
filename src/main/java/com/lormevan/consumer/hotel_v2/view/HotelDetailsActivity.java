/*
 * Hosts the hotel details screen. It shows a detail fragment and lazily builds a presenter,
 * passing itself in so the presenter's callbacks come back here. Date and guest data from the
 * presenter become a calendar dialog, and the calendar's result goes back to the fragment as a
 * refresh request. showDateGuestSelector sets roomCountIndex and dateOffsetDays first, and the
 * calendar code, getSelectionListener and onDatesGuestsUpdated read them later. Activity results
 * and new intents are forwarded to the payment presenter's response listener once that presenter
 * exists.
 */
package com.lormevan.consumer.hotel_v2.view;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;

import com.lormevan.consumer.api.model.RoomLimitInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData;
import com.lormevan.consumer.hotel_v2.model.HotelDateGuestConfig;
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.RoomOccupancy;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm;
import com.lormevan.consumer.hotel_v2.presenter.HotelPresenter;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;
import com.lormevan.consumer.payament.v2.viewmodel.IPaymentPresenterV2;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.calendar.CalendarFragment;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import androidx.core.os.BundleKt;
import unnamed.CalendarActionListener;
import unnamed.CalendarRequest;
import unnamed.CalendarRequestBuilder;
import unnamed.DateUtils;
import kotlin.jvm.functions.Function0;
import unnamed.ActivityHotelDetailsBinding;
import unnamed.HotelHostView;
import unnamed.HotelContract;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LifecycleHelper;
import unnamed.Logger;
import kotlin.TuplesKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.RangesKt;
import unnamed.PaymentProvider;
import unnamed.PaymentRedirectHelper;
import unnamed.PaymentSdkResponseListener;
import unnamed.SelectionListener;
import unnamed.VersionConfigManager;

public final class HotelDetailsActivity extends Hilt_HotelDetailsActivity implements HotelHostView, CalendarActionListener, PaymentProvider {

    /**
     * Set by showDateGuestSelector and passed both to createCalendarInit and to the fragment's
     * onRefreshRequest, so both sides see the same room index.
     */
    public int roomCountIndex;
    public DatesGuestsData datesGuestsData;
    /**
     * Filled from intent extras in initRoomsConfig and replaced by the calendar result in
     * onDatesGuestsUpdated. buildCalendarConfig rebuilds it only while it is null, so an existing
     * value wins over the occupancy passed to that method.
     */
    public RoomsConfig roomsConfig;
    /**
     * Read from the "shared_transition" extra. It chooses between a postponed enter transition and
     * a slide in from the right, and on back between default back handling and finish with a slide
     * out to the right.
     */
    public boolean isSharedTransition;
    /**
     * Null until getPaymentPresenter or initPaymentPresenter creates it. onActivityResult and
     * onNewIntent skip forwarding while it is still null.
     */
    public IAttachablePaymentPresenter paymentPresenter;
    public ActivityHotelDetailsBinding binding;
    public HotelDetailFragment hotelDetailFragment;
    /**
     * Started at the very top of onCreate, before super.onCreate, and stopped in onStop.
     */
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    /**
     * Built on the first getHotelPresenter call and cached after that.
     */
    public final Lazy hotelPresenterLazy;
    /**
     * Stays 5 until showDateGuestSelector overwrites it. getSelectionListener reads whatever value is
     * current.
     */
    public int dateOffsetDays;
    /**
     * Reads the value from MaxRoomsDefaultSupplier on first use and caches it for the life of this
     * activity.
     */
    public final Lazy maxAllowedRoomsLazy;
    /**
     * Both flags are read once in the constructor, so a later change in VersionConfigManager does
     * not affect an instance that already exists.
     */
    public boolean isNewThemeEnabled;
    public boolean isDynamicCalendarEnabled;

    public HotelDetailsActivity() {
        // An inner class, so invoke can hand the enclosing activity to the presenter. The lazy
        // wrapper calls it at most once.
        final class HotelPresenterFactory extends Lambda<HotelPresenter> implements Function0<HotelPresenter> {
            public HotelPresenterFactory() {
                super(0);
            }

            @Override
            public final HotelPresenter invoke() {
                return new HotelPresenter(HotelDetailsActivity.this);
            }
        }
        this.hotelPresenterLazy = LazyKt.lazy(new HotelPresenterFactory());
        this.dateOffsetDays = 5;
        this.maxAllowedRoomsLazy = LazyKt.lazy(MaxRoomsDefaultSupplier.INSTANCE);
        this.isNewThemeEnabled = VersionConfigManager.getInstance().isNewThemeEnabled();
        this.isDynamicCalendarEnabled = VersionConfigManager.getInstance().isDynamicCalendarEnabled();
    }

    @Override
    public void showDateGuestSelector(final DatesGuestsData datesGuestData, final int dateOffsetDays, final int roomCountIndex, final MicroStaySlot microStaySlot) {
        this.datesGuestsData = datesGuestData;
        this.dateOffsetDays = dateOffsetDays;
        this.roomCountIndex = roomCountIndex;
        this.prepareCalendar(datesGuestData, microStaySlot);
    }

    @Override
    public void onUserUpdated(final User user) {
        super.onUserUpdated(user);
        this.hotelDetailFragment.onUserUpdated(user);
    }

    /**
     * Idempotent: an existing presenter is kept, so repeated getters share one instance.
     */
    public final void initPaymentPresenter() {
        if (this.paymentPresenter == null) {
            this.paymentPresenter = PaymentRedirectHelper.createConfiguredPaymentPresenter(this, true, true);
        }
    }

    /**
     * Without extras roomsConfig is left unchanged. With extras but no "search_params" it becomes
     * RoomsConfig.get() as is.
     */
    public final void initRoomsConfig() {
        final Intent intent = this.getIntent();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                final RoomsConfig value = RoomsConfig.get();
                final SearchParams searchParams = (SearchParams) extras.getParcelable("search_params");
                if (searchParams != null) {
                    final int maxAllowedRooms = extras.getInt("max_allowed_rooms", 0);
                    // The room limit is the smaller of the "max_allowed_rooms" extra and
                    // getMaxAllowedRooms(). For example, an extra of 4 with a config value of 8
                    // gives 4. A missing extra defaults to 0, so the limit is then 0.
                    value.set(RoomsConfig.sanitize(searchParams.getRoomsConfig(), RangesKt.coerceAtMost(maxAllowedRooms, this.getMaxAllowedRooms())));
                }
                this.roomsConfig = value;
            }
        }
    }

    public final void initHotelFragment() {
        // Reuses a fragment already registered under the tag that showHotelFragment adds it with,
        // so a recreated activity does not build a second instance.
        final HotelDetailFragment fragment = (HotelDetailFragment) this.getSupportFragmentManager().findFragmentByTag("Hotel page fragment v2");
        this.hotelDetailFragment = fragment == null ? HotelDetailFragment.Companion.newInstance(this.getIntent()) : fragment;
    }

    // Removes the decor view from the running transitions so this activity is not kept alive by them.
    public final void clearRunningTransitions() {
        try {
            // Any exception here, such as a missing field, refused access or a failed cast, is
            // logged and swallowed, so cleanup never breaks onDestroy.
            final Field declaredField = TransitionManager.class.getDeclaredField("d");
            declaredField.setAccessible(true);
            // For a static field the object passed to get is ignored.
            final Object value = declaredField.get(TransitionManager.class);
            final ThreadLocal threadLocal;
            if (value instanceof ThreadLocal) {
                threadLocal = (ThreadLocal) value;
            } else {
                threadLocal = null;
            }
            if (threadLocal != null) {
                final Reference reference = (WeakReference) threadLocal.get();
                if (reference != null) {
                    final Map map = (Map) reference.get();
                    final View decorView = this.getWindow().getDecorView();
                    // The entry is removed only when the map exists and actually holds this decor
                    // view as a key.
                    if (BooleanUtils.isTrue(map != null ? Boolean.valueOf(map.containsKey(decorView)) : null) && map != null) {
                        TypeIntrinsics.asMutableMap(map).remove(decorView);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * n is the date offset. The calendar init is built from the presenter using the current room
     * index, that offset and the request. The "calendar_fragment" tag is what onBackPressed looks
     * up.
     */
    public final void openCalendar(final int n, final CalendarRequest calendarConfig) {
        AppUtils.hideKeyboardForActivity(this.activity);
        final CalendarInitProvider calendarInitProvider = this.getHotelPresenter().createCalendarInit(this.roomCountIndex, n, calendarConfig, this.getHotelPresenter().getCalendarLogParam());
        final CalendarFragment calendarFragment = CalendarFragment.newInstanceWith(calendarConfig);
        calendarFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("calendar_opening_config", calendarInitProvider),
                TuplesKt.to("calendar_opening_from", "Hotel Details")));
        this.showDialogFragment(calendarFragment, true, "calendar_fragment");
    }

    public final void showCalendar(final CalendarRequest calendarConfig, final int n) {
        // Skips opening the dialog once the activity is destroyed.
        if (!this.isActivityDestroyed()) {
            this.openCalendar(n, calendarConfig);
        }
    }

    @Override
    public void onDatesGuestsUpdated(final HotelDetailRefreshRequest hotelDetailRefreshRequest, final CalendarData calendarData) {
        // Keeping the calendar's rooms config means the next buildCalendarConfig, which fills
        // roomsConfig only when null, reopens with the user's last choice.
        this.roomsConfig = calendarData.getRoomsConfig();
        this.hotelDetailFragment.onRefreshRequest(hotelDetailRefreshRequest, this.roomCountIndex);
    }

    public final void prepareCalendar(final DatesGuestsData datesGuestsData, final MicroStaySlot microStaySlot) {
        // A null or empty check-in or check-out string falls back to the default date. Both dates
        // are parsed as yyyy-MM-dd into epoch millis.
        final CharSequence checkinTime = datesGuestsData.getCheckinTime();
        final long checkin;
        if (checkinTime == null || checkinTime.length() == 0) {
            checkin = DateUtils.toMillis(DateUtils.getDefaultCheckinDate(), "yyyy-MM-dd");
        } else {
            checkin = DateUtils.toMillis(datesGuestsData.getCheckinTime(), "yyyy-MM-dd");
        }
        final CharSequence checkoutTime = datesGuestsData.getCheckoutTime();
        final long checkout;
        if (checkoutTime == null || checkoutTime.length() == 0) {
            checkout = DateUtils.toMillis(DateUtils.getDefaultCheckoutDate(), "yyyy-MM-dd");
        } else {
            checkout = DateUtils.toMillis(datesGuestsData.getCheckoutTime(), "yyyy-MM-dd");
        }
        final HotelDateGuestConfig hotelConfig = datesGuestsData.getHotelConfig();
        this.buildCalendarConfig(hotelConfig, this.dateOffsetDays, checkin, checkout, datesGuestsData.getRoomOccupancy(), datesGuestsData.getSelectedGuestConfigList(), datesGuestsData.getRoomLimitInfo(), microStaySlot);
    }

    /**
     * n is the date offset, n2 the check-in millis and n3 the check-out millis. Each hotel limit
     * is used only when it is above 0; otherwise a default applies.
     */
    public final void buildCalendarConfig(final HotelDateGuestConfig hotelDateGuestConfig, final int n, final long n2, final long n3, final RoomOccupancy roomOccupancy, final List<String> list, final RoomLimitInfo roomLimitInfo, final MicroStaySlot microStaySlot) {
        final RoomDateVm roomDateVm = new RoomDateVm();
        final ArrayList<RoomViewDetailVm> roomViewDetailVms = new ArrayList<>();
        final RoomViewDetailVm roomViewDetailVm = new RoomViewDetailVm();
        // A null restriction flag counts as false and takes the unrestricted branch.
        if (BooleanUtils.isTrue(hotelDateGuestConfig.isMinMaxRestrictionAvailable())) {
            int minGuestsPerRoom;
            if (BooleanUtils.orZero(hotelDateGuestConfig.getMinGuestPerRoom()) > 0) {
                minGuestsPerRoom = hotelDateGuestConfig.getMinGuestPerRoom();
            } else {
                minGuestsPerRoom = 1;
            }
            roomDateVm.minGuestsPerRoom = minGuestsPerRoom;
            int minRooms;
            if (BooleanUtils.orZero(hotelDateGuestConfig.getMinRoom()) > 0) {
                minRooms = hotelDateGuestConfig.getMinRoom();
            } else {
                minRooms = 1;
            }
            roomDateVm.minRooms = minRooms;
            int maxGuestsPerRoom;
            // Falls back from maxGuestPerRoom to maximumAllowedOccupancy, then to 2. For example,
            // maxGuestPerRoom 0 with occupancy 4 gives 4 guests per room.
            if (BooleanUtils.orZero(hotelDateGuestConfig.getMaxGuestPerRoom()) > 0) {
                maxGuestsPerRoom = hotelDateGuestConfig.getMaxGuestPerRoom();
            } else if (BooleanUtils.orZero(hotelDateGuestConfig.getMaximumAllowedOccupancy()) > 0) {
                maxGuestsPerRoom = hotelDateGuestConfig.getMaximumAllowedOccupancy();
            } else {
                maxGuestsPerRoom = 2;
            }
            roomViewDetailVm.visibleMaxGuestsPerRoom = maxGuestsPerRoom;
            roomViewDetailVm.maxGuestsPerRoom = maxGuestsPerRoom;
            // Without a positive hotel value, a restricted hotel allows only 1 room.
            int maxRooms = 1;
            if (BooleanUtils.orZero(hotelDateGuestConfig.getMaxRooms()) > 0) {
                maxRooms = hotelDateGuestConfig.getMaxRooms();
            }
            roomDateVm.maxRooms = maxRooms;
            roomDateVm.isWithMinMaxRestriction = hotelDateGuestConfig.isMinMaxRestrictionAvailable();
        } else {
            int visibleMaxGuestsPerRoom;
            // Unrestricted hotels get the occupancy if it is positive, else 3 guests per room. Max
            // rooms comes from getMaxAllowedRooms.
            if (BooleanUtils.orZero(hotelDateGuestConfig.getMaximumAllowedOccupancy()) > 0) {
                visibleMaxGuestsPerRoom = BooleanUtils.orZero(hotelDateGuestConfig.getMaximumAllowedOccupancy());
            } else {
                visibleMaxGuestsPerRoom = 3;
            }
            roomViewDetailVm.visibleMaxGuestsPerRoom = visibleMaxGuestsPerRoom;
            roomViewDetailVm.maxGuestsPerRoom = visibleMaxGuestsPerRoom;
            roomDateVm.maxRooms = this.getMaxAllowedRooms();
        }
        // The calendar receives exactly one room detail entry, which carries the per-room guest
        // limits.
        roomViewDetailVms.add(roomViewDetailVm);
        roomDateVm.roomViewDetailVms = roomViewDetailVms;
        roomDateVm.roomLimitInfo = roomLimitInfo;
        final Date date = new Date(n2);
        final Date date2 = new Date(n3);
        if (this.roomsConfig == null) {
            // With the dynamic calendar the config comes from the selected guest list. Otherwise
            // it is built from room and guest counts, where a null occupancy or a null count
            // counts as 0.
            this.roomsConfig = this.isDynamicCalendarEnabled ? RoomsConfig.getRoomConfig(list)
                    : RoomsConfig.get(BooleanUtils.orZero(roomOccupancy != null ? roomOccupancy.getRoomCount() : null),
                    BooleanUtils.orZero(roomOccupancy != null ? roomOccupancy.getGuestCount() : null));
        }
        final CalendarRequest calendarConfig = new CalendarRequestBuilder().build(SearchDate.getDefaultSearchDate(date), SearchDate.getDefaultSearchDate(date2), this.roomsConfig, false, roomDateVm, null, null, null, n, microStaySlot);
        // A null request means no calendar is shown.
        if (calendarConfig != null) {
            this.showCalendar(calendarConfig, n);
        }
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        this.hotelDetailFragment.onActivityResult(n, n2, intent);
        final IPaymentPresenterV2 presenter = this.paymentPresenter;
        if (presenter != null) {
            final PaymentSdkResponseListener listener = presenter.getPaymentSdkResponseListener();
            if (listener != null) {
                listener.onActivityResult(n, n2, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        final Fragment calendarFragment = this.getSupportFragmentManager().findFragmentByTag("calendar_fragment");
        if (calendarFragment != null && calendarFragment.isAdded()) {
            super.onBackPressed();
            return;
        }
        final Fragment contentFragment = this.getSupportFragmentManager().findFragmentById(com.lormevan.consumer.R.id.contentFrame);
        if (contentFragment instanceof HotelReviewImagesGalleryFragment) {
            ((HotelReviewImagesGalleryFragment) contentFragment).handleBackPress();
            if (this.isSharedTransition) {
                super.onBackPressed();
                return;
            }
            this.finish();
            this.applyExitToRightTransition();
            return;
        }
        if (!this.hotelDetailFragment.onBackPressed()) {
            if (this.isSharedTransition) {
                super.onBackPressed();
            } else {
                this.finish();
                this.applyExitToRightTransition();
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // The helper is started before super.onCreate.
        this.lifecycleHelper.start();
        super.onCreate(bundle);
        final Intent intent = this.getIntent();
        if (intent != null) {
            final BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // isSharedTransition must be set before the branch below picks the enter
                // transition.
                this.isSharedTransition = extras.getBoolean("shared_transition");
            }
        }
        if (this.isSharedTransition) {
            this.postponeEnterTransition();
        } else {
            this.applyEnterFromRightTransition();
        }
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.lormevan.consumer.R.layout.activity_hotel_details);
        this.binding = (ActivityHotelDetailsBinding) contentBinding;
        this.setStatusBarStyle(android.R.color.transparent, false, true);
        // The fragment is resolved before the presenter starts, so presenter callbacks that use
        // hotelDetailFragment find it set.
        this.initHotelFragment();
        this.getHotelPresenter().start();
        this.initRoomsConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped first, then the decor view is removed from running transitions.
        this.getHotelPresenter().stop();
        this.clearRunningTransitions();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final IPaymentPresenterV2 presenter = this.paymentPresenter;
        if (presenter != null) {
            final PaymentSdkResponseListener listener = presenter.getPaymentSdkResponseListener();
            if (listener != null) {
                listener.onNewIntent(intent);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.lifecycleHelper.stop();
    }

    @Override
    public void postponeEnterTransition() {
        if (this.isNewThemeEnabled) {
            super.postponeEnterTransition();
        }
    }

    @Override
    public void startPostponedEnterTransition() {
        if (this.isNewThemeEnabled) {
            super.startPostponedEnterTransition();
        }
    }

    @Override
    public PaymentSdkResponseListener getPaymentSdkResponseListener() {
        return this.getPaymentPresenter().getPaymentSdkResponseListener();
    }

    @Override
    public void setTopBarVisible(final int n, final boolean b) {
        this.setStatusBarStyle(n, b, true);
    }

    public final int getMaxAllowedRooms() {
        final Object value = this.maxAllowedRoomsLazy.getValue();
        // The lazy value is a boxed integer, unboxed here on each call.
        return ((Number) value).intValue();
    }

    public final HotelContract getHotelPresenter() {
        return (HotelContract) this.hotelPresenterLazy.getValue();
    }

    @Override
    public void showHotelFragment() {
        this.addFragment(this.hotelDetailFragment, com.lormevan.consumer.R.id.contentFrame, false, false, "Hotel page fragment v2");
    }

    @Override
    public void onBackClicked() {
        this.onBackPressed();
    }

    @Override
    public String getScreenName() {
        return "Hotel page v2";
    }

    @Override
    public SelectionListener getSelectionListener() {
        return this.getHotelPresenter().createDateSelectorCallback(this.dateOffsetDays);
    }

    @Override
    public IAttachablePaymentPresenter getPaymentPresenter() {
        this.initPaymentPresenter();
        return this.paymentPresenter;
    }

    @Override
    public PaymentVerificationNotifier getPaymentVerificationNotifier() {
        // The payment presenter also serves as the verification notifier.
        return this.getPaymentPresenter();
    }
}
