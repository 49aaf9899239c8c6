/*
 * Cart order made of sub-orders, filled from JSON and passed between Android components as a
 * Parcelable. As an Order, it reports a payable amount that falls back to the server amount until
 * a local override is set. Only id, currency symbol, amount, sub-orders and the two country fields
 * cross the parcel, so gatewayParams, orderParams and the payable override are null or zero after
 * unparcelling.
 */
package com.lormevan.consumer.payament.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.interfaces.Order;

import java.util.List;

import unnamed.VersionConfigManager;
import unnamed.BookingStore;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class Cart extends BaseModel implements Parcelable , Order{

    public String id;

    @SerializedName("gateway_params")
    public PaymentResponseModel gatewayParams;

    public String currencySymbol;
    public double amount;

    @SerializedName("sub_orders")
    public List<SubOrder> orders;

    public String countryId;
    public String countryName;

    /**
     * Local override of amount; transient keeps it out of serialization, and 0 means it is unset.
     */
    public transient double payableAmount;
    @SerializedName("order_params")
    public PaymentResponseModel orderParams;
    @Override
    public String getOrderId() {
        return id;
    }

    public void setOrderId(String orderId) {
        this.id = orderId;
    }

    @Override
    public double getPayableAmount() {
        // Zero means no override: with amount 1200.0 and payableAmount 0 this returns 1200.0, and
        // after setPayableAmount(950.0) it returns 950.0.
        return payableAmount == 0 ? amount : payableAmount;
    }

    @Override
    public void updatePayableAmount(int amount) {
        // Overwrites amount rather than payableAmount, so an override that is still set keeps
        // taking precedence in getPayableAmount.
        this.amount = amount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    @Override
    public String getUserMode() {
        return BookingStore.getUserMode();
    }

    @Override
    public int getType() {
        // Fixed type tag that distinguishes a Cart (2) from a CreateOrderResponse (3) among Order
        // implementations.
        return 2;
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return gatewayParams;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    @Override
    public boolean shouldRedirectToBcp() {
        return false;
    }

    @Override
    public String getCountryIsoCodeForOrder() {
        // Reads the app-wide preferred country rather than countryId, so every cart reports the
        // same code.
        String countryCode = VersionConfigManager.getInstance().getUserPreferredCountryCode();
        return StringUtils.isEmpty(countryCode) ? "" : countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, or every later value is read misaligned.
        dest.writeString(this.id);
        dest.writeString(this.currencySymbol);
        dest.writeDouble(this.amount);
        dest.writeTypedList(this.orders);
        dest.writeString(this.countryId);
        dest.writeString(this.countryName);
    }

    public Cart() {
    }

    public Cart(Parcel in) {
        this.id = in.readString();
        this.currencySymbol = in.readString();
        this.amount = in.readDouble();
        // SubOrder.CREATOR must match the writeTypedList call that wrote this list.
        this.orders = in.createTypedArrayList(SubOrder.CREATOR);
        this.countryId = in.readString();
        this.countryName = in.readString();
    }

    public static final Creator<Cart> CREATOR = new Creator<Cart>() {
        public Cart createFromParcel(Parcel source) {
            return new Cart(source);
        }

        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };
}
