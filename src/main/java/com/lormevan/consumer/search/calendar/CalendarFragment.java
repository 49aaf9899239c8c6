/*
 * Shows the search calendar in a full-height bottom sheet and passes the user's date and room
 * choice back to the hosting activity. Setup follows the lifecycle in order: onAttach takes the
 * host callback from the context, and onCreateView inflates the layout into calendarView.
 * onViewCreated then reads a CalendarInitProvider from the arguments, copies it into the fields,
 * builds the analytics tracker, picks the selection listener from the activity and calls
 * setUpCalendar. setUpCalendar wires the CalendarPresenter from the pager and asks it to load, and
 * selections reported by the presenter come back through handleSelection. Without usable arguments
 * the fragment closes itself at once.
 */
package com.lormevan.consumer.search.calendar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout;
import com.lormevan.consumer.fragment.viewpagerbottomsheetfragment.ViewPagerBottomSheetBehavior;
import com.lormevan.consumer.fragment.viewpagerbottomsheetfragment.ViewPagerBottomSheetDialog;
import com.lormevan.consumer.fragment.viewpagerbottomsheetfragment.ViewPagerBottomSheetDialogFragment;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfigHolder;
import unnamed.CalendarActionListener;
import unnamed.CalendarAnalyticsTracker;
import unnamed.CalendarCloseListener;
import unnamed.CalendarHostCallback;
import unnamed.CalendarPresenter;
import unnamed.CalendarRequest;
import unnamed.CalendarRequestBuilder;
import unnamed.CalendarSelectionCallback;
import unnamed.HostCallbackProvider;
import unnamed.SelectionListener;
import unnamed.SelectionListenerProvider;
import unnamed.VersionConfigManager;
import unnamed.ViewPagerHelper;

public class CalendarFragment extends ViewPagerBottomSheetDialogFragment implements CalendarCloseListener {

    /**
     * Static, so shared by every instance; setUpCalendar writes both and showCalendar reads them
     * when it builds a default request.
     */
    public static int maxRooms, maxGuestPerRoom;
    public CalendarPresenter calendarPresenter;
    public SelectionListener selectionListener;
    public CalendarAnalyticsTracker analyticsTracker;
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public boolean flexibleDates;
    public View calendarView;
    /**
     * Replaced by the calendar_opening_from argument in onViewCreated and passed on to selection
     * tracking.
     */
    public String openingFrom = "Default_Page";
    public CalendarHostCallback hostCallback;
    public MicroStaySlot microStaySlot;
    public String pageLabel;
    public String sourceLabel;
    /**
     * Set only through the request-taking constructor; when it is null, showCalendar builds a
     * request from the fields.
     */
    public CalendarRequest initialRequest;

    public static void dismissFragment(CalendarFragment f) {
        f.popBackOrDismiss();
    }

    public static void forwardSelection(CalendarFragment f,
                                        SearchDate checkInDate,
                                        SearchDate checkOutDate,
                                        boolean isFlexible,
                                        RoomsConfig roomsConfig,
                                        SelectedRoomCategoryVm selectedRoomCategoryVm) {
        f.handleSelection(checkInDate, checkOutDate, isFlexible, roomsConfig, selectedRoomCategoryVm);
    }

    /**
     * Registered as the show listener in onCreateDialog, so the sheet is stretched and expanded
     * each time the dialog appears.
     */
    private void onDialogShown(DialogInterface dialog) {
        expandBottomSheet((ViewPagerBottomSheetDialog) dialog);
    }

    /**
     * Registered with the presenter in registerCallbacks; only action 2 reaches the tracker, with
     * the new rooms config.
     */
    private void onRoomsChanged(int action, SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig,
                                SelectedRoomCategoryVm selectedRoomCategoryVm) {
        if (action == 2) {
            analyticsTracker.trackRoomsChanged(roomsConfig);
        }
    }

    /**
     * A fragment recreated by the framework goes through the empty constructor, so initialRequest
     * is then null and showCalendar builds a request from the arguments instead.
     */
    public CalendarFragment(CalendarRequest calendarRequest) {
        initialRequest = calendarRequest;
    }

    @Override
    public void onCloseBtnClicked() {
        popBackOrDismiss();
    }

    /**
     * Pops the back stack if it has entries, otherwise dismisses the fragment.
     */
    public final void popBackOrDismiss() {
        // Does nothing once the fragment is detached, since getActivity() is then null.
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                this.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Needs calendarView from onCreateView and the fields from applyProvider. maxGuestPerRoom
     * takes the calendar config value only when the dynamic calendar is on and that value is
     * non-null; otherwise it is 4.
     */
    public final void setUpCalendar(CalendarInitProvider initProvider) {
        maxRooms = AppConfigHolder.getInstance().getConfigInt(1);

        boolean isCalendarDynamic = VersionConfigManager.getInstance().isDynamicCalendarEnabled();
        maxGuestPerRoom = (isCalendarDynamic && VersionConfigManager.getInstance().getCalendarConfig().getMaxGuestPerRoom() != null) ?
                VersionConfigManager.getInstance().getCalendarConfig().getMaxGuestPerRoom() : 4;

        CalendarPagerLayout calendarPager = calendarView.findViewById(R.id.cfs_calendar_view);
        calendarPager.setCloseBtnActionListener(this);
        ViewPagerHelper.INSTANCE.lockSwipe(calendarPager.getViewPager());

        calendarPresenter = calendarPager.getCalendarPagerPresenter();
        calendarPresenter.setHostCallback(hostCallback);

        calendarPager.setGaDimensions();
        // The room count is passed as showCalendar's first parameter, tabIndex, and the guest
        // count as its second, tabType.
        int defaultTabType = initProvider.getRoomCount();
        int defaultTabIndex = initProvider.getGuestCount();
        // Callbacks are registered before loading, so the presenter already holds them when the
        // calendar starts.
        registerCallbacks();
        showCalendar(defaultTabType, defaultTabIndex);
    }

    /**
     * Both comparisons run before the fields change, so the flags describe the difference from the
     * previous selection, and isSameRooms needs a non-null roomsConfig field. The listener always
     * gets the new values, changed or not, and the tracker gets both flags. For example, the same
     * dates with different rooms give isDatesChanged false and isRoomsChanged true, so only the
     * rooms field is updated.
     */
    public final void handleSelection(SearchDate checkInDate, SearchDate checkOutDate, boolean isFlexible, RoomsConfig roomsConfig,
                                      SelectedRoomCategoryVm selectedRoomCategoryVm) {
        boolean isDatesChanged = !isSameDates(checkInDate, checkOutDate);
        boolean isRoomsChanged = !isSameRooms(roomsConfig);
        String screenName = calendarPresenter.getScreenName();

        if (isDatesChanged) {
            this.checkInDate = checkInDate;
            this.checkOutDate = checkOutDate;
        }

        if (isRoomsChanged) {
            updateRooms(roomsConfig);
        }

        selectionListener.onSelection(checkInDate, checkOutDate, isFlexible, roomsConfig,
                false, selectedRoomCategoryVm);
        analyticsTracker.trackSelection(checkInDate, checkOutDate, roomsConfig, isDatesChanged, isRoomsChanged,
                screenName, openingFrom, pageLabel);
    }

    public final void registerCallbacks() {
        // onCancel ignores cancellation. A selected result goes through forwardSelection to
        // handleSelection, and its tabIndex is not passed on.
        calendarPresenter.setSelectionCallback(new CalendarSelectionCallback() {
            @Override
            public void onCancel() {
                //noop
            }

            @Override
            public void onSelected(int tabIndex, SearchDate checkInDate, SearchDate checkOutDate,
                                   boolean isFlexible,
                                   RoomsConfig roomsConfig,
                                   SelectedRoomCategoryVm selectedRoomCategoryVm) {
                CalendarFragment.forwardSelection(CalendarFragment.this, checkInDate, checkOutDate, isFlexible, roomsConfig, selectedRoomCategoryVm);
            }
        });

        calendarPresenter.setRoomChangeListener(this::onRoomsChanged);
    }

    /**
     * A null config falls back to RoomsConfig.get(), so the field stays non-null for isSameRooms
     * and showCalendar.
     */
    public final void updateRooms(RoomsConfig roomsConfig) {
        if (roomsConfig == null) {
            this.roomsConfig = RoomsConfig.get();
        } else {
            this.roomsConfig = roomsConfig;
        }
    }

    public final void expandBottomSheet(ViewPagerBottomSheetDialog dialog) {
        // Stretch the bottom sheet to full height and expand it.
        FrameLayout view = dialog.findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            final ViewPagerBottomSheetBehavior behaviour = ViewPagerBottomSheetBehavior.from(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                // MATCH_PARENT lets the sheet use the full height; the sheet is then expanded.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setLayoutParams(layoutParams);
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * A prebuilt request is used when present. Otherwise a default request is built with one room
     * entry whose maximum and visible maximum guests both equal maxGuestPerRoom, capped at
     * maxRooms rooms. copy() is called on checkInDate, checkOutDate and roomsConfig, so all three
     * must be non-null. A tabIndex of 4 also clears the presenter's tab selection first. The load
     * is logged in either case, so analyticsTracker must already exist.
     */
    public final void showCalendar(int tabIndex, int tabType) {
        CalendarRequest calendarRequest = initialRequest;
        if (calendarRequest == null) {
            RoomDateVm roomDateVm = new RoomDateVm();
            List<RoomViewDetailVm> roomViewDetailVms = new ArrayList<>();
            RoomViewDetailVm roomViewDetailVm = new RoomViewDetailVm();
            roomViewDetailVm.maxGuestsPerRoom = roomViewDetailVm.visibleMaxGuestsPerRoom = maxGuestPerRoom;
            roomViewDetailVms.add(roomViewDetailVm);
            roomDateVm.roomViewDetailVms = roomViewDetailVms;
            roomDateVm.maxRooms = maxRooms;
            if (tabIndex == 4) {
                calendarPresenter.setTabSelection(null);
            }
            calendarRequest =
                    new CalendarRequestBuilder().build(checkInDate.copy(), checkOutDate.copy(),
                            roomsConfig.copy(), flexibleDates, roomDateVm, null, null,
                            null, tabIndex, microStaySlot);
        }

        if (calendarRequest != null) {
            calendarPresenter.setCalendarRequest(calendarRequest);
            calendarPresenter.loadCalendar(tabIndex, tabType, null);
        }
        logCalendarLoaded(tabType);
    }

    /**
     * Copies the opening values into the fields that showCalendar, handleSelection and the tracker
     * later read; it must run before setUpCalendar.
     */
    public final void applyProvider(CalendarInitProvider initProvider) {
        this.checkInDate = initProvider.getCheckInDate();
        this.checkOutDate = initProvider.getCheckOutDate();
        this.roomsConfig = initProvider.getRoomsConfig();
        this.flexibleDates = initProvider.isFlexibleDates();
        pageLabel = initProvider.getPageLabel();
        sourceLabel = initProvider.getSourceLabel();
        this.microStaySlot = initProvider.getMicroStaySlot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onViewCreated, so hostCallback is in place before the tracker and
        // the presenter receive it; it stays null when the context is not a HostCallbackProvider.
        if (getContext() instanceof HostCallbackProvider) {
            this.hostCallback = ((HostCallbackProvider) getContext()).getHostCallback();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(this::onDialogShown);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP and returning true closes the sheet once per back
                // press; the matching ACTION_DOWN returns false and is not consumed here.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    CalendarFragment.dismissFragment(CalendarFragment.this);
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments or a parcelable config there is nothing to show, so the fragment
        // closes before any setup.
        if (getArguments() == null) {
            popBackOrDismiss();
            return;
        }

        CalendarInitProvider initProvider = getArguments().getParcelable("calendar_opening_config");
        openingFrom = getArguments().getString("calendar_opening_from");

        if (initProvider == null) {
            popBackOrDismiss();
            return;
        }

        applyProvider(initProvider);
        analyticsTracker = new CalendarAnalyticsTracker(checkInDate, checkOutDate, roomsConfig,
                hostCallback, initProvider.getTrackingLabel(), initProvider.getRoomCount());

        // SelectionListenerProvider is checked first; when the activity is neither type,
        // selectionListener keeps its previous value.
        if (getActivity() != null && getActivity() instanceof SelectionListenerProvider) {
            this.selectionListener = ((SelectionListenerProvider) getActivity()).getSelectionListener();
        } else if (getActivity() != null && getActivity() instanceof CalendarActionListener) {
            this.selectionListener = ((CalendarActionListener) getActivity()).getSelectionListener();
        }
        setUpCalendar(initProvider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        calendarView = LayoutInflater.from(getContext()).inflate(R.layout.calendar_fragment_search, container, false);
        return calendarView;
    }

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    public static CalendarFragment newInstanceWith(CalendarRequest calendarRequest) {
        return new CalendarFragment(calendarRequest);
    }

    @Override
    public boolean allowsDismiss() {
        return true;
    }

    /**
     * Returns false whenever a stored date is null, so a first selection always counts as a date
     * change; otherwise both dates must be equal.
     */
    public final boolean isSameDates(SearchDate checkInDate, SearchDate checkOutDate) {
        return this.checkInDate != null && this.checkOutDate != null && this.checkInDate.equals(checkInDate) && this.checkOutDate.equals(checkOutDate);
    }

    public final boolean isSameRooms(RoomsConfig roomsConfig) {
        return this.roomsConfig.equals(roomsConfig);
    }

    /**
     * The presenter maps tabType to the tab index that is logged.
     */
    public final void logCalendarLoaded(int tabType) {
        analyticsTracker.trackCalendarLoaded(pageLabel, calendarPresenter.getTabIndex(tabType), sourceLabel);
    }

    @Override
    public String getScreenName() {
        return "calendar_fragment";
    }

    /**
     * Empty constructor for fragment
     */
    public CalendarFragment() {
    }
}
