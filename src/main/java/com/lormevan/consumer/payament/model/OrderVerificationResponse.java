/*
 * Immutable result of an order verification that holds either a server error or an order, never
 * both, along with the payment method name and the usedJuspay flag. The constructor used decides
 * which of the two is set.
 */
package com.lormevan.consumer.payament.model;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.interfaces.Order;

public class OrderVerificationResponse {
    private final Order order;
    private final ServerErrorModel error;
    private final String paymentMethod;
    private final boolean usedJuspay;

    public OrderVerificationResponse(ServerErrorModel error, String paymentMethod,
                                     boolean usedJuspay) {
        this.error = error;
        // The error path leaves order null; passing a null error here leaves both null.
        this.order = null;
        this.paymentMethod = paymentMethod;
        this.usedJuspay = usedJuspay;
    }

    public OrderVerificationResponse(Order order, String paymentMethod, boolean usedJuspay) {
        // The success path leaves error null, so a non-null getError marks a failure.
        this.error = null;
        this.order = order;
        this.paymentMethod = paymentMethod;
        this.usedJuspay = usedJuspay;
    }

    public ServerErrorModel getError() {
        return error;
    }

    public Order getOrder() {
        return order;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isUsedJuspay() {
        return usedJuspay;
    }
}
