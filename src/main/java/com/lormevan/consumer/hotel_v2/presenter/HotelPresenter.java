package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;

import unnamed.CalendarDatesCallback;
import unnamed.CalendarLogParam;
import unnamed.CalendarPagerConfig;
import unnamed.CalendarWidget;
import unnamed.HotelContract;
import unnamed.HotelHostView;

public final class HotelPresenter extends BasePresenter implements HotelContract, CalendarWidget.RefreshListener {
   public final HotelHostView view;

   public HotelPresenter(HotelHostView view) {
      super();
      this.view = view;
   }

   @Override
   public CalendarInitProvider createCalendarInit(int startOffset, int endOffset, CalendarPagerConfig calendarPagerConfig, CalendarLogParam calendarLogParam) {
      // Passes null for the argument after the min date and a fixed trailing value of 103
      // alongside the pager config fields.
      return new CalendarInitProvider(startOffset, endOffset, calendarPagerConfig.getCheckInDate(), calendarPagerConfig.getCheckOutDate(), calendarPagerConfig.getMinDate(), null, calendarPagerConfig.getMaxDate(), calendarLogParam, calendarPagerConfig.getCalendarType(), 103);
   }

   @Override
   public CalendarDatesCallback createDateSelectorCallback(int hotelId) {
      // The returned callback captures this hotel id, so each refresh request is built for the
      // hotel the callback was made for.
      return (checkInDate, checkOutDate, datesChanged, roomsConfig, configChanged, selectedRoomCategory) ->
            onDatesSelected$lambda$0(hotelId, this, checkInDate, checkOutDate, datesChanged, roomsConfig, configChanged, selectedRoomCategory);
   }

   @Override
   public CalendarLogParam getCalendarLogParam() {
      return new CalendarLogParam("Hotel Details Page", "Hotel Details Page", "Search Widget Date Config");
   }

   public static final void onDatesSelected$lambda$0(int hotelId, HotelPresenter presenter, SearchDate checkInDate, SearchDate checkOutDate, boolean datesChanged, RoomsConfig roomsConfig, boolean configChanged, SelectedRoomCategoryVm selectedRoomCategory) {
      // The calendar data is given the rooms config as well, so the refresh sees both dates and
      // rooms. The calendar is dismissed only after the refresh request is handed to the view.
      CalendarData calendarData = new CalendarData(checkInDate, checkOutDate, false);
      calendarData.setRoomsConfig(roomsConfig);
      HotelDetailRefreshRequest request = new HotelDetailRefreshRequest(hotelId, checkInDate, checkOutDate, datesChanged, roomsConfig, selectedRoomCategory);
      presenter.view.refreshHotelDetails(request, calendarData);
      presenter.view.dismissCalendar();
   }

   @Override
   public void start() {
      super.start();
      this.view.initViews();
   }
}
