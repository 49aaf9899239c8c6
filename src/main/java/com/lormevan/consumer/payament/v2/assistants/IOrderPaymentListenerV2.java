/*
 * Callback contract through which a payment assistant reports order placement, errors, membership
 * and coupon results, payment page outcomes and final payment.
 */
package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

public interface IOrderPaymentListenerV2 {

    /**
     * In the booking assistant, orderPaymentType is the type given to submitPaymentRequest.
     */
    void onOrderPlaced(Order order, int orderPaymentType);

    void onOrderError(ServerErrorModel error);

    void onMembershipOrderPlaced(WizardMembershipSubOrder order, String offerGroupId);

    void onCouponApplied(OrderCoupon order);

    void onPaymentPageError(int paymentAssistantErrorCode, ServerErrorModel error);

    void onPaymentPageResponse(PaymentPageResponse pageResponse);

    void onOrderPaid(Order order);
}
