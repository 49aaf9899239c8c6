/*
 * Abstract base for the locality fragments. It supplies empty handlers for widget-config loading
 * and updating, so subclasses need not write them. Each subclass must report its city, react to
 * calendar data changes and reload on demand.
 */
package com.lormevan.consumer.search.landing.fragment.locality.view;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search.calendar.CalendarData;

import unnamed.OyoWidgetListener;

public abstract class LocalityBaseFragment extends BaseFragment implements OyoWidgetListener {

    @Override
    public void onWidgetConfigLoaded(OyoWidgetConfig oyoWidgetConfig) {
    }

    @Override
    public void onWidgetConfigUpdated(OyoWidgetConfig oyoWidgetConfig) {
    }

    public abstract City getCity();

    public abstract void onCalendarDataChanged(CalendarData calendarData);

    public abstract void refresh();
}
