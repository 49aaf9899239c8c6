package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;

import java.util.HashMap;
import java.util.List;

/**
 * The order assistant of a type-1 order (a booking or a wallet recharge paid on the payment page).
 * It keeps the gateway's answer to the wallet part of the payment, and the extras, events, special
 * request and check-in time that a pay-at-hotel booking is prepared with.
 */
public abstract class PaymentOrderAssistant implements OrderAssistant {

    public PaymentResponseModel walletPaymentResponse;
    public HashMap<String, String> bookingExtras;
    public HashMap<String, List<EventsData>> eventsMap;
    public String specialRequest;
    public String checkinTime;

    /** True when the order recharges the wallet instead of paying for a booking. */
    public abstract boolean isRechargeOrder();

    /** Builds the booking request again from the booking and what was set on this assistant. */
    public abstract void prepareBooking();

    /** The gateway's answer to the payment of a type-1 order, read back as its wallet payment response. */
    public void setGatewayResponse(PaymentResponseModel response) {
        walletPaymentResponse = response;
    }

    public PaymentResponseModel getWalletPaymentResponse() {
        return walletPaymentResponse;
    }

    public void setBookingExtras(HashMap<String, String> bookingExtras) {
        this.bookingExtras = bookingExtras;
    }

    public void setEventsMap(HashMap<String, List<EventsData>> eventsMap) {
        this.eventsMap = eventsMap;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }
}
