/*
 * Response wrapper that holds a Cart under the JSON key "order" and implements Order by delegating
 * to that cart. Only the nested cart crosses the parcel. Every Order method except getUserMode and
 * getType dereferences cart, so cart must be set before any of them is called.
 */
package com.lormevan.consumer.payament.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.interfaces.Order;

import unnamed.BookingStore;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse extends BaseModel implements Parcelable, Order {

    @SerializedName("order")
    public Cart cart;

    public CreateOrderResponse(Parcel in) {
        // Cart's class loader is passed so the nested Parcelable can be rebuilt.
        this.cart = in.readParcelable(Cart.class.getClassLoader());
    }

    @Override
    public String getCountryIsoCodeForOrder() {
        return cart.getCountryIsoCodeForOrder();
    }

    @Override
    public boolean shouldRedirectToBcp() {
        return cart.shouldRedirectToBcp();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cart, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getOrderId() {
        return cart.id;
    }

    public void setOrderId(String orderId) {
        cart.id = orderId;
    }

    @Override
    public double getPayableAmount() {
        // Returns cart.amount directly and skips Cart's payable-amount override, so with an
        // override set, this value and cart.getPayableAmount() differ.
        return cart.amount;
    }

    @Override
    public void updatePayableAmount(int payableAmount) {
        // Delegates to Cart, which overwrites its amount with this int widened to double.
        cart.updatePayableAmount(payableAmount);
    }

    @Override
    public String getUserMode() {
        return BookingStore.getUserMode();
    }

    @Override
    public int getType() {
        // Type tag 3 separates this wrapper from a bare Cart, which reports 2.
        return 3;
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return cart.gatewayParams;
    }

    public String getCurrencySymbol() {
        return cart.getCurrencySymbol();
    }

    public static final Creator<CreateOrderResponse> CREATOR = new Creator<CreateOrderResponse>() {
        @Override
        public CreateOrderResponse createFromParcel(Parcel in) {
            return new CreateOrderResponse(in);
        }

        @Override
        public CreateOrderResponse[] newArray(int size) {
            return new CreateOrderResponse[size];
        }
    };
}
