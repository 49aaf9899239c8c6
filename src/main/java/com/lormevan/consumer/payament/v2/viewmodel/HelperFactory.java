/*
 * Supplies a new PaymentHelper on each invoke; the presenter's lazy delegate calls it once and
 * keeps that helper.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PaymentHelper;

public final class HelperFactory extends Lambda<PaymentHelper> implements Function0<PaymentHelper> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(0);
    }

    @Override
    public final PaymentHelper invoke() {
        return new PaymentHelper();
    }
}
