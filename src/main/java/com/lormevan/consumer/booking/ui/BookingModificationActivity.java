/*
 * Runs the booking modification screen. On create it inflates the layout, adds the modification
 * fragment and builds a presenter for the invoice number from the intent. It then connects the
 * presenter's check-in, check-out and room-date streams to the calendar pager. Fragments reach
 * that presenter through getPresenter, and setCalendarVisible shows or hides the calendar,
 * dropping pending changes when it hides. Back presses close a pushed fragment first, then a
 * visible calendar, and only after that the screen.
 */
package com.lormevan.consumer.booking.ui;

import android.os.Bundle;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.booking.presenter.BookingModificationPresenterImpV2;
import com.lormevan.consumer.booking.presenter.BookingModificationPresenterImpl;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BookingInteractor;
import unnamed.BookingModificationHost;
import unnamed.BookingModificationPresenter;
import unnamed.CalendarItem;
import unnamed.CalendarPagerPresenter;
import unnamed.CalendarState;
import unnamed.DialogView;
import unnamed.ActivityBookingModificationBinding;
import unnamed.EventObserver;
import unnamed.RoomState;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;

public class BookingModificationActivity extends BaseActivity implements BookingModificationHost {
    public CalendarPagerPresenter calendarPagerPresenter;
    public BookingModificationPresenter presenter;
    public CalendarPagerLayout calendarView;

    /**
     * Must run after the presenter is created in init, because it attaches the pager presenter to
     * it. The check-in, check-out and room-date callbacks all use calendarPagerPresenter, so it
     * has to be set first.
     */
    public final void initCalendar() {
        calendarView = findViewById(R.id.calendar_view);
        calendarPagerPresenter = calendarView.getCalendarPagerPresenter();
        presenter.attachView(calendarPagerPresenter);
    }

    public final void bindCalendarCallbacks() {
        subscribe(presenter.subscribeCheckInCalendar(new EventObserver<CalendarState>() {
            @Override
            public void onEvent(CalendarState dateSelection) {
                // The check-in stream updates pager slot 0, and the check-out stream below updates
                // slot 1, each with its disabled dates and next unavailable date.
                calendarPagerPresenter.setSelectedDates(0,
                        dateSelection.disabledDates, dateSelection.nextUnavailableDate);
            }
        }));

        subscribe(presenter.subscribeCheckOutCalendar(new EventObserver<CalendarState>() {
            @Override
            public void onEvent(CalendarState dateSelection) {
                calendarPagerPresenter.setSelectedDates(1,
                        dateSelection.disabledDates, dateSelection.nextUnavailableDate);
            }
        }));
    }

    public final void addModificationFragment() {
        BaseFragment fragment;
        // Reads the same theme flag as the presenter choice in init, so the fragment and the
        // presenter always come from the same theme.
        if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
            fragment = new BookingModificationFragmentNewTheme();
        } else {
            fragment = new BookingModificationFragment();
        }
        setFragment(fragment, R.id.booking_modification_fragment);
    }

    public final void init() {
        addModificationFragment();

        Booking booking = new Booking();
        booking.invoiceNumber = getIntent().getStringExtra("invoice_number");

        // With no invoice number the screen finishes before any presenter or calendar is set up.
        // calendarPagerPresenter then stays null, which is why onDestroy checks it.
        if (StringUtils.isEmpty(booking.invoiceNumber)) {
            finish();
            return;
        }

        // create the presenter
        presenter = VersionConfigManager.getInstance().isNewThemeEnabled()
                ? new BookingModificationPresenterImpV2(this, new BookingInteractor(),
                new DialogView(this), BackgroundExecutor.getInstance())
                : new BookingModificationPresenterImpl(this, new BookingInteractor(),
                new DialogView(this), BackgroundExecutor.getInstance());

        // pass the booking object
        presenter.onBookingDetailsReceived(booking, getIntent().getIntExtra("open_calendar_page", -1));
        // start runs after the presenter has the booking and the open_calendar_page extra, which
        // is -1 when the intent lacks it.
        presenter.start();
        initCalendar();
        // Room-date updates go straight to the pager, so this subscription has to come after
        // initCalendar.
        subscribe(presenter.getRoomDateLiveData().observe(new EventObserver<RoomDateVm>() {
            @Override
            public void onEvent(RoomDateVm roomDateVm) {
                calendarPagerPresenter.setRoomDate(roomDateVm);
            }
        }));
        bindCalendarCallbacks();
    }

    //<editor-fold desc="Activity Lifecycle">
    @Override
    public void onBackPressed() {
        // A fragment pushed into fragment_container is closed first; otherwise an open calendar is
        // only hidden, and the screen stays open.
        if (findFragment(R.id.fragment_container) != null) {
            super.onBackPressed();
            afterBackPressed();
        } else if (calendarView.getVisibility() == View.VISIBLE) {
            setCalendarVisible(false);
        } else {
            super.onBackPressed();
            afterBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the layout resource is used, binding stays null, so getRoomState returns null.
        if (useLayoutResource) {
            setContentView(R.layout.activity_booking_modification);
        } else {
            binding = ActivityBookingModificationBinding.inflate(getLayoutInflater());
            setContentLayout(binding.getRoot(), true);
        }
        setupActionBar();
        init();
        setToolbarTitle(R.string.modify_your_booking);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (calendarPagerPresenter != null) {
            calendarPagerPresenter.stop();
        }
    }
    //</editor-fold>

    public ActivityBookingModificationBinding binding;

    public RoomState getRoomState() {
        if (binding != null) {
            return binding.roomState;
        } else {
            return null;
        }
    }

    @Override
    public BookingModificationPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        addFragment(fragment, R.id.fragment_container, true, null);
    }

    /**
     * Always false.
     */
    @Override
    public boolean canPopFragment() {
        return false;
    }

    /**
     * flowType picks the anchor view: 0 is the check-in row, 1 the check-out row and 2 the guest
     * layout. Any other value opens the pager with a null view. The item is set and the pager is
     * made interactive before it opens.
     */
    @Override
    public void onCalendarItemSelected(int flowType, CalendarItem date) {
        calendarPagerPresenter.setCalendarItem(date);
        calendarPagerPresenter.setInteractive(true);
        View v = null;
        if (flowType == 0) {
            v = findViewById(R.id.ll_checkIn);
        } else if (flowType == 1) {
            v = findViewById(R.id.ll_checkout);
        } else if (flowType == 2) {
            v = findViewById(R.id.hotel_room_guest_layout);
        }
        calendarPagerPresenter.open(0, flowType, v);
    }

    @Override
    public String getScreenName() {
        return "Booking Modification";
    }

    @Override
    public void showErrorAndFinish() {
        AppUtils.showToast(R.string.error_occurred, this, true, true);
        finish();
    }

    @Override
    public void setCalendarVisible(boolean visible) {
        // Hiding the calendar first tells the presenter to drop the changes made while it was
        // open.
        if (!visible) {
            presenter.resetPendingChanges();
        }

        calendarPagerPresenter.setVisible(visible);
    }
}
