package com.lormevan.consumer.bookingconfirmation.model.common;

import com.lormevan.consumer.bookingconfirmation.model.widgets.OptionWisePriceBreakup;
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionTabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** What the partial-payment widget keeps per category: the tab, its option data and its extra price rows. */
public final class PartialWidgetTabData {
    private final String category;
    private PaymentOptionTabs paymentOptionTab;
    private PaymentOptionData paymentOptionData;
    private OptionWisePriceBreakup categorySpecificPriceBreakUp;

    public PartialWidgetTabData(String category, PaymentOptionTabs paymentOptionTab, PaymentOptionData paymentOptionData, OptionWisePriceBreakup categorySpecificPriceBreakUp) {
        this.category = category;
        this.paymentOptionTab = paymentOptionTab;
        this.paymentOptionData = paymentOptionData;
        this.categorySpecificPriceBreakUp = categorySpecificPriceBreakUp;
    }

    /** The call with defaults: bits 2, 4 and 8 of {@code mask} leave the tab, data and breakup null. */
    public PartialWidgetTabData(String category, PaymentOptionTabs paymentOptionTab, PaymentOptionData paymentOptionData, OptionWisePriceBreakup categorySpecificPriceBreakUp, int mask, DefaultConstructorMarker marker) {
        this(category, (mask & 2) != 0 ? null : paymentOptionTab, (mask & 4) != 0 ? null : paymentOptionData, (mask & 8) != 0 ? null : categorySpecificPriceBreakUp);
    }

    public String getCategory() {
        return category;
    }

    public PaymentOptionTabs getPaymentOptionTab() {
        return paymentOptionTab;
    }

    public void setPaymentOptionTab(PaymentOptionTabs paymentOptionTab) {
        this.paymentOptionTab = paymentOptionTab;
    }

    public PaymentOptionData getPaymentOptionData() {
        return paymentOptionData;
    }

    public void setPaymentOptionData(PaymentOptionData paymentOptionData) {
        this.paymentOptionData = paymentOptionData;
    }

    public OptionWisePriceBreakup getCategorySpecificPriceBreakUp() {
        return categorySpecificPriceBreakUp;
    }

    public void setCategorySpecificPriceBreakUp(OptionWisePriceBreakup categorySpecificPriceBreakUp) {
        this.categorySpecificPriceBreakUp = categorySpecificPriceBreakUp;
    }
}
