package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.PaymentTimeOutDetails;
import com.lormevan.consumer.booking.model.HotelShiftingInfo;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;

/** The user's upcoming booking as the home page's booking card shows it. */
public class BookingInlineData implements Parcelable {

    @SerializedName("booking_id")
    private Long bookingID;

    @SerializedName("hotel_name")
    private String hotelName;

    @SerializedName("checkin")
    private String checkin;

    @SerializedName("checkout")
    private String checkout;

    @SerializedName("status")
    private String status;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("direction")
    private String direction;

    @SerializedName("shifting_info")
    private HotelShiftingInfo shiftingInfo;

    @SerializedName("booking_object")
    private Booking bookingObject;

    @SerializedName("pay_now_cta")
    private ClickToActionModel payNowCta;

    @SerializedName("gateway_params")
    private PaymentResponseModel gatewayParams;

    @SerializedName("payment_timeout_details")
    private PaymentTimeOutDetails paymentTimeoutDetails;

    @SerializedName("partial_payment_widget")
    private BookingPartialPaymentWidgetConfig partialPaymentWidgetConfig;

    public BookingInlineData(Parcel in) {
        bookingID = (Long) in.readValue(Long.class.getClassLoader());
        hotelName = in.readString();
        checkin = in.readString();
        checkout = in.readString();
        status = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        direction = in.readString();
        shiftingInfo = in.readParcelable(HotelShiftingInfo.class.getClassLoader());
        bookingObject = in.readParcelable(Booking.class.getClassLoader());
        payNowCta = in.readParcelable(ClickToActionModel.class.getClassLoader());
        gatewayParams = in.readParcelable(PaymentResponseModel.class.getClassLoader());
        paymentTimeoutDetails = in.readParcelable(PaymentTimeOutDetails.class.getClassLoader());
        partialPaymentWidgetConfig = in.readParcelable(BookingPartialPaymentWidgetConfig.class.getClassLoader());
    }

    public Long getBookingID() {
        return bookingID;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public String getStatus() {
        return status;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDirection() {
        return direction;
    }

    public HotelShiftingInfo getShiftingInfo() {
        return shiftingInfo;
    }

    public Booking getBookingObject() {
        return bookingObject;
    }

    public ClickToActionModel getPayNowCta() {
        return payNowCta;
    }

    public PaymentResponseModel getGatewayParams() {
        return gatewayParams;
    }

    public PaymentTimeOutDetails getPaymentTimeoutDetails() {
        return paymentTimeoutDetails;
    }

    public BookingPartialPaymentWidgetConfig getPartialPaymentWidgetConfig() {
        return partialPaymentWidgetConfig;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(bookingID);
        dest.writeString(hotelName);
        dest.writeString(checkin);
        dest.writeString(checkout);
        dest.writeString(status);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(direction);
        dest.writeParcelable(shiftingInfo, flags);
        dest.writeParcelable(bookingObject, flags);
        dest.writeParcelable(payNowCta, flags);
        dest.writeParcelable(gatewayParams, flags);
        dest.writeParcelable(paymentTimeoutDetails, flags);
        dest.writeParcelable(partialPaymentWidgetConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingInlineData> CREATOR = new Creator<BookingInlineData>() {
        @Override
        public BookingInlineData createFromParcel(Parcel in) {
            return new BookingInlineData(in);
        }

        @Override
        public BookingInlineData[] newArray(int size) {
            return new BookingInlineData[size];
        }
    };
}
