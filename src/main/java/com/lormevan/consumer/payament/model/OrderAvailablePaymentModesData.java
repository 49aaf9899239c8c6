/*
 * Abstract model of an order, hotel and coupon with two flags; each subclass names its mode
 * through getMode. All fields are final and set once by the constructor, so instances cannot
 * change after creation.
 */
package com.lormevan.consumer.payament.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public abstract class OrderAvailablePaymentModesData extends BaseModel {

    /**
     * Marked transient, like isWizardMode, so serializers that honour the modifier (Gson does by
     * default) leave it out while still writing hotelId, couponCode and lazyPaymentOptionsEnabled.
     */
    protected final transient int orderId;
    protected final int hotelId;
    protected final String couponCode;
    private final transient boolean isWizardMode;
    private final boolean lazyPaymentOptionsEnabled;

    /**
     * Each subclass returns its own mode string.
     */
    public abstract String getMode();

    public OrderAvailablePaymentModesData(int orderId, int hotelId, String couponCode, boolean isWizardMode, boolean lazyPaymentOptionsEnabled) {
        this.orderId = orderId;
        this.hotelId = hotelId;
        this.couponCode = couponCode;
        this.isWizardMode = isWizardMode;
        this.lazyPaymentOptionsEnabled = lazyPaymentOptionsEnabled;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getOrderId() {
        return orderId;
    }

    public boolean isWizardMode() {
        return isWizardMode;
    }

    public boolean isLazyPaymentOptionsEnabled() {
        return lazyPaymentOptionsEnabled;
    }
}
