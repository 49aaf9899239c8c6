/*
 * Interface for a calendar screen driven by a presenter: it shows errors, progress, the calendar,
 * a title and pax labels, and hands out CalendarPickerView selection listeners for each date
 * index. Its lifecycle methods are tied to Android lifecycle events, so a registered observer
 * calls them as the host moves through its states.
 */
package com.lormevan.consumer.calendar.presenters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.squareup.timessquare.CalendarPickerView;

import unnamed.HomesCalendarConfig;
import unnamed.LifecyclePresenter;

public interface HomesCalendarView extends LifecyclePresenter {

    void showError(String errorMessage);

    void hideProgress();

    void showCalendar();

    void setPaxConfig(HomesPaxConfig paxConfig);

    void updatePax(Integer pax, HomesPaxConfig paxConfig);

    void clearSelection();

    void resetDates();

    void setPresenter(HomesCalendarPresenter.CalendarDataListener listener);

    void setDateListener(HomesCalendarConfig listener);

    CalendarPickerView.DateSelectionListener getDayListener(int dateIndex);

    void showTitle(String stat);

    /** The stay's check-out picked: its date goes where showTitle puts a check-in's. */
    default void onCheckOutDateSelected(String date) {
        showTitle(date);
    }

    /**
     * These four methods are mapped to lifecycle events; start runs on ON_CREATE and stop on
     * ON_DESTROY, not on ON_START or ON_STOP.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();

    void updateLabel(String pax, Integer adults);

}
