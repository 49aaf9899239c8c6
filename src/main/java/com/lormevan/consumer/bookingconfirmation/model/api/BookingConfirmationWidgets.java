package com.lormevan.consumer.bookingconfirmation.model.api;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/**
 * The booking page's response: its header, list and bottom sheet widgets, the booking, and the
 * list positions that a divider follows.
 */
public class BookingConfirmationWidgets {

    @SerializedName("header_widgets")
    public List<OyoWidgetConfig> headerWidgets;

    @SerializedName("bottom_sheet_widgets")
    public List<OyoWidgetConfig> bottomSheetWidget;

    @SerializedName("widgets")
    public List<OyoWidgetConfig> widgetsList;

    @SerializedName("booking")
    public Booking bookingObject;

    @SerializedName("widget_dividers")
    public List<Integer> widgetDividers;

    public List<OyoWidgetConfig> getHeaderWidgets() {
        return headerWidgets;
    }

    public List<OyoWidgetConfig> getBottomSheetWidget() {
        return bottomSheetWidget;
    }

    public List<OyoWidgetConfig> getWidgetsList() {
        return widgetsList;
    }

    public Booking getBookingObject() {
        return bookingObject;
    }

    public List<Integer> getWidgetDividers() {
        return widgetDividers;
    }
}
