/*
 * Hosts the hotel details flow and wires its calendar widget. createCalendarInit turns a calendar
 * request into a CalendarInitProvider, and createDateSelectorCallback returns a listener that
 * bound the hotel id. When dates or guests are picked, the listener builds both CalendarData and a
 * HotelDetailRefreshRequest and hands them to the host view before calling its back action. start
 * shows the hotel fragment.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;

import unnamed.CalendarLogParam;
import unnamed.CalendarRequest;
import unnamed.CalendarWidget;
import unnamed.HotelContract;
import unnamed.HotelHostView;
import unnamed.SelectionListener;

public final class HotelPresenter extends BasePresenter implements HotelContract, CalendarWidget.RefreshListener {
   public final HotelHostView view;

   public HotelPresenter(HotelHostView view) {
      super();
      this.view = view;
   }

   @Override
   public CalendarInitProvider createCalendarInit(int startOffset, int endOffset, CalendarRequest calendarRequest, CalendarLogParam calendarLogParam) {
      // Passes null for the API data after the rooms and a fixed trailing value of 103
      // alongside the request's fields.
      return new CalendarInitProvider(startOffset, endOffset, calendarRequest.getCheckInDate(), calendarRequest.getCheckOutDate(), calendarRequest.getRoomsConfig(), null, calendarRequest.isFlexibleDates(), calendarLogParam, calendarRequest.getMicroStaySlot(), 103);
   }

   @Override
   public SelectionListener createDateSelectorCallback(int hotelId) {
      // The lambda captures hotelId, so each callback refreshes only the hotel it was created for.
      return (checkInDate, checkOutDate, datesChanged, roomsConfig, configChanged, selectedRoomCategory) ->
            onDatesSelected$lambda$0(hotelId, this, checkInDate, checkOutDate, datesChanged, roomsConfig, configChanged, selectedRoomCategory);
   }

   @Override
   public CalendarLogParam getCalendarLogParam() {
      // The same fixed labels are returned on every call, with no dependence on presenter state.
      return new CalendarLogParam("Hotel Details Page", "Hotel Details Page", "Search Widget Date Config");
   }

   public static final void onDatesSelected$lambda$0(int hotelId, HotelPresenter presenter, SearchDate checkInDate, SearchDate checkOutDate, boolean datesChanged, RoomsConfig roomsConfig, boolean configChanged, SelectedRoomCategoryVm selectedRoomCategory) {
      // The flag is always false here, and the rooms config is set after construction rather than
      // passed in.
      CalendarData calendarData = new CalendarData(checkInDate, checkOutDate, false);
      calendarData.setRoomsConfig(roomsConfig);
      HotelDetailRefreshRequest request = new HotelDetailRefreshRequest(hotelId, checkInDate, checkOutDate, datesChanged, roomsConfig, selectedRoomCategory);
      presenter.view.onDatesGuestsUpdated(request, calendarData);
      // The back action is called only after the view has received the refresh request, so it sees
      // the new dates and guests first.
      presenter.view.onBackClicked();
   }

   @Override
   public void start() {
      super.start();
      // Runs after the base start, so the hotel fragment is shown once the presenter has started.
      this.view.showHotelFragment();
   }
}
