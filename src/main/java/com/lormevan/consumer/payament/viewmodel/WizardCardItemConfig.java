/*
 * Holds the display strings, promo flag, coupon and discount data of one payment-page card, and
 * identifies it to the page through the fixed type "wizard_info" and widget id 1003. Equality and
 * hashing are value-based over the same thirteen fields, so two configs built from the same data
 * compare equal and hash alike. When a previous config exists, the diff hook reports a change
 * keyed by the card type that carries only the coupon.
 */
package com.lormevan.consumer.payament.viewmodel;

import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

import unnamed.DiffableChange;

public class WizardCardItemConfig extends PaymentPageItemConfig {
    public boolean showPromo;

    public String membershipAmountTitle;
    public String membershipAmount;

    public String discountTitle;
    public String discountAmount;

    public String payableAmountTitle;
    public String payableAmountSubtitle;
    public String payableAmount;

    public String membershipPlanName;
    public String theme;

    public String previousPaymentDiscountTitle;
    public String previousPaymentDiscountAmount;

    public String referralCode;

    /**
     * The payload of getDiffableChangeInConfig; within this class the other fields are read only
     * by equals and hashCode.
     */
    public CouponVm couponVm;
    public String discountPercentage;


    @Override
    public String getType() {
        return "wizard_info";
    }

    @Override
    public int getWidgetId() {
        return 1003;
    }

    @Override
    public DiffableChange<Object> getDiffableChangeInConfig(PaymentPageItemConfig oldConfig) {
        // Returns null when there is no earlier config; otherwise it always builds a change, even
        // when oldConfig equals this one, tagged with "wizard_info" and holding the current
        // couponVm, which may itself be null.
        return oldConfig == null
                ? null : new DiffableChange<>(getType(), couponVm);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WizardCardItemConfig)) {
            return false;
        }

        WizardCardItemConfig other = (WizardCardItemConfig) obj;
        // Each string and the coupon are compared null-safely: two nulls count as equal, a null
        // against a value does not, and otherwise the field's own equals decides. Any field added
        // here must also be folded into hashCode, or equal configs could hash differently.
        return this.showPromo == other.showPromo && (membershipAmountTitle != null ?
                membershipAmountTitle.equals(other.membershipAmountTitle)
                : other.membershipAmountTitle == null)
                && (membershipAmount != null ? membershipAmount.equals(other.membershipAmount)
                : other.membershipAmount == null)
                && (discountTitle != null ? discountTitle.equals(other.discountTitle)
                : other.discountTitle == null)
                && (discountAmount != null ? discountAmount.equals(other.discountAmount)
                : other.discountAmount == null)
                && (payableAmountTitle != null ? payableAmountTitle.equals(other.payableAmountTitle)
                : other.payableAmountTitle == null)
                && (payableAmountSubtitle != null ? payableAmountSubtitle.equals(other.payableAmountSubtitle)
                : other.payableAmountSubtitle == null)
                && (payableAmount != null ? payableAmount.equals(other.payableAmount)
                : other.payableAmount == null)
                && (membershipPlanName != null ? membershipPlanName.equals(other.membershipPlanName)
                : other.membershipPlanName == null)
                && (previousPaymentDiscountTitle != null ? previousPaymentDiscountTitle.equals(other.previousPaymentDiscountTitle)
                : other.previousPaymentDiscountTitle == null)
                && (previousPaymentDiscountAmount != null ? previousPaymentDiscountAmount.equals(other.previousPaymentDiscountAmount)
                : other.previousPaymentDiscountAmount == null)
                && (referralCode != null ? referralCode.equals(other.referralCode)
                : other.referralCode == null)
                && (couponVm != null ? couponVm.equals(other.couponVm)
                : other.couponVm == null);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields that equals checks; a null field adds 0,
        // showPromo adds 1 or 0, and int overflow simply wraps. For example, with every field null
        // and showPromo false the result stays 0 at every step.
        int result = membershipAmountTitle != null ? membershipAmountTitle.hashCode() : 0;
        result = 31 * result + (membershipAmount != null ? membershipAmount.hashCode() : 0);
        result = 31 * result + (showPromo ? 1 : 0);
        result = 31 * result + (discountTitle != null ? discountTitle.hashCode() : 0);
        result = 31 * result + (discountAmount != null ? discountAmount.hashCode() : 0);
        result = 31 * result + (payableAmountTitle != null ? payableAmountTitle.hashCode() : 0);
        result = 31 * result + (payableAmountSubtitle != null ? payableAmountSubtitle.hashCode() : 0);
        result = 31 * result + (payableAmount != null ? payableAmount.hashCode() : 0);
        result = 31 * result + (membershipPlanName != null ? membershipPlanName.hashCode() : 0);
        result = 31 * result + (previousPaymentDiscountTitle != null ? previousPaymentDiscountTitle.hashCode() : 0);
        result = 31 * result + (previousPaymentDiscountAmount != null ? previousPaymentDiscountAmount.hashCode() : 0);
        result = 31 * result + (referralCode != null ? referralCode.hashCode() : 0);
        result = 31 * result + (couponVm != null ? couponVm.hashCode() : 0);
        return result;
    }
}
