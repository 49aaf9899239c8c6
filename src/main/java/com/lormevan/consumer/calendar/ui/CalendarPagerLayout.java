package com.lormevan.consumer.calendar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.ui.view.OyoViewPager;
import com.lormevan.consumer.ui.view.RoomsLayoutV2;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppConfigHolder;
import unnamed.CalendarCloseListener;
import unnamed.CalendarPresenter;
import unnamed.SearchRequestListenerProvider;

/**
 * The date and room sheet: a close button, the chosen stay, a two-page pager (the calendar, the
 * rooms and guests picker, RoomsLayoutV2) switched by its tabs, and the apply button; driven by a CalendarPresenter.
 */
public class CalendarPagerLayout extends LinearLayout implements CalendarPresenter.View {

    public final CalendarPresenter calendarPagerPresenter;
    public final OyoViewPager viewPager;
    public final CalendarPickerView calendarView;
    public final View roomsPage;
    public final RoomsLayoutV2 roomsLayout;
    public final TextView datesSummary;
    public CalendarCloseListener closeListener;

    public CalendarPagerLayout(Context context) {
        this(context, null);
    }

    public CalendarPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.calendar_pager_layout, this, true);
        calendarPagerPresenter = new CalendarPresenter(this);
        if (context instanceof SearchRequestListenerProvider) {
            calendarPagerPresenter.setSearchDataStore(((SearchRequestListenerProvider) context).getPageInitListener());
        }
        viewPager = findViewById(R.id.calendar_pager);
        datesSummary = findViewById(R.id.calendar_dates_summary);
        calendarView = new CalendarPickerView(context);
        showSearchableDays(null);
        calendarView.setOnDateSelectedListener(new CalendarPickerView.DateSelectionListener() {
            @Override
            public boolean canSelect(Date date) {
                return calendarPagerPresenter.canSelect(date);
            }

            @Override
            public void onDateSelected(Date date) {
                calendarPagerPresenter.onDatePicked(date);
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
        roomsPage = inflater.inflate(R.layout.calendar_rooms_page, viewPager, false);
        final List<View> pages = Arrays.asList(calendarView, roomsPage);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        findViewById(R.id.calendar_close).setOnClickListener(v -> {
            calendarPagerPresenter.cancel();
            if (closeListener != null) {
                closeListener.onCloseBtnClicked();
            }
        });
        findViewById(R.id.calendar_tab_dates).setOnClickListener(v -> showPage(CalendarPresenter.PAGE_DATES));
        findViewById(R.id.calendar_tab_rooms).setOnClickListener(v -> showPage(CalendarPresenter.PAGE_ROOMS));
        findViewById(R.id.calendar_apply).setOnClickListener(v -> calendarPagerPresenter.apply());
        roomsLayout = roomsPage.findViewById(R.id.calendar_rooms_layout);
        roomsLayout.setDataChangeListener(new RoomsLayoutV2.RoomsLayoutListener() {
            @Override
            public void onRoomConfigChanged(RoomsConfig roomsConfig) {
                calendarPagerPresenter.onRoomsChanged();
            }

            @Override
            public void onGuestCountChanged(int type, int roomIndex, RoomsConfig roomsConfig) {
            }

            @Override
            public void showWarning(String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showError(String warning) {
                Toast.makeText(getContext(), warning, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void setCloseBtnActionListener(CalendarCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public OyoViewPager getViewPager() {
        return viewPager;
    }

    public CalendarPresenter getCalendarPagerPresenter() {
        return calendarPagerPresenter;
    }

    /** Reports the sheet as the current analytics screen. */
    public void setGaDimensions() {
        AnalyticsTracker.trackScreen(calendarPagerPresenter.getScreenName());
    }

    /** Days from today up to the last check-in day (the app's searchable days when none is given) can be picked. */
    public final void showSearchableDays(Date maxSelectableDate) {
        Calendar today = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        if (maxSelectableDate != null && maxSelectableDate.after(today.getTime())) {
            last.setTime(maxSelectableDate);
        } else {
            last.add(Calendar.DATE, AppConfigHolder.get().getDefaultMaxSearchableDays());
        }
        calendarView.withDates(today.getTime(), last.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
    }

    @Override
    public void showDates(SearchDate checkInDate, SearchDate checkOutDate, Date maxSelectableDate) {
        if (maxSelectableDate != null) {
            showSearchableDays(maxSelectableDate);
        }
        List<Date> selected = new ArrayList<>();
        selected.add(checkInDate.getTime());
        if (!checkOutDate.getDate().equals(checkInDate.getDate())) {
            selected.add(checkOutDate.getTime());
        }
        calendarView.selectDates(selected, true);
        datesSummary.setText(getContext().getString(R.string.calendar_stay_summary,
                checkInDate.getShowDate(), checkOutDate.getShowDate()));
    }

    @Override
    public void showRooms(RoomsConfig roomsConfig, int maxRooms, int maxGuestsPerRoom) {
        roomsLayout.setData(roomsConfig, maxGuestsPerRoom, 1, 1, maxRooms, maxGuestsPerRoom, null);
    }

    @Override
    public void showPage(int page) {
        viewPager.setCurrentItem(page);
    }

    @Override
    public void showError(int messageResId) {
        Toast.makeText(getContext(), messageResId, Toast.LENGTH_SHORT).show();
    }
}
