package com.lormevan.consumer.payament.order;

import com.lormevan.consumer.api.model.Coupon;
import com.lormevan.consumer.api.model.CreateOrUpdateCartRequest;
import com.lormevan.consumer.payament.model.Cart;
import com.lormevan.consumer.payament.model.SubOrder;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;

import java.util.HashMap;

/**
 * The payment of a wizard membership: the cart that holds the membership sub-order, the request
 * that creates the order, the plan's name, the coupon being applied (and the coupon codes by
 * sub-order type that go into the request), and the offer group the membership belongs to.
 */
public class WizardPaymentConfig implements IOrderPaymentConfig {

    private Cart cart;
    private final CreateOrUpdateCartRequest cartRequest;
    private final String policyName;
    private Coupon coupon;
    private final String wizardData;
    private final HashMap<String, String> couponCodes = new HashMap<>();
    private boolean newUser;

    public WizardPaymentConfig(Cart cart, CreateOrUpdateCartRequest cartRequest, String policyName, Coupon coupon,
            String wizardData) {
        this.cart = cart;
        this.cartRequest = cartRequest;
        this.policyName = policyName;
        this.coupon = coupon;
        this.wizardData = wizardData;
    }

    /** A cart's order type (2). */
    @Override
    public int getType() {
        return cart.getType();
    }

    @Override
    public boolean isBookingPayment() {
        return false;
    }

    /** The cart is created with its payment, until it has an order id. */
    @Override
    public boolean shouldCreateOrderFirst() {
        return cartRequest != null && cart.getOrderId() == null;
    }

    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public CreateOrUpdateCartRequest getCartRequest() {
        return cartRequest;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /** Coupon code by sub-order type; a type mapped to null has its code cleared. */
    public HashMap<String, String> getCouponCodes() {
        return couponCodes;
    }

    /** The offer group id that the placed membership is reported with. */
    public String getWizardData() {
        return wizardData;
    }

    /** The cart's "wizard" sub-order details; null when the cart holds none. */
    public WizardMembershipSubOrder getMembershipSubOrder() {
        if (cart.orders != null) {
            for (SubOrder subOrder : cart.orders) {
                if ("wizard".equals(subOrder.type) && subOrder.getSubOrder() instanceof WizardMembershipSubOrder) {
                    WizardMembershipSubOrder membership = (WizardMembershipSubOrder) subOrder.getSubOrder();
                    if (membership.membershipPlanName == null) {
                        membership.membershipPlanName = policyName;
                    }
                    return membership;
                }
            }
        }
        return null;
    }

    /** The modes of a new member's first purchase are loaded lazily. */
    public boolean getModesRequestParams() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
