/*
 * Coupon display state whose equals and hashCode compare all six fields by value, so two instances
 * built from the same data match in sets and maps.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class CouponVm {
    public boolean applied;
    public String appliedText;
    public String discountText;
    public String couponDesc;
    public String code;
    public boolean autoApplied;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false, and a subclass instance can
        // still compare equal to a CouponVm.
        if (!(o instanceof CouponVm)) {
            return false;
        }

        CouponVm couponVm = (CouponVm) o;

        if (applied != couponVm.applied) {
            return false;
        }
        if (autoApplied != couponVm.autoApplied) {
            return false;
        }
        // Each string field is compared null-safely: two nulls match, while null against a
        // non-null value does not.
        if (appliedText != null ? !appliedText.equals(couponVm.appliedText) : couponVm.appliedText != null) {
            return false;
        }
        if (discountText != null ? !discountText.equals(couponVm.discountText) : couponVm.discountText != null) {
            return false;
        }
        if (couponDesc != null ? !couponDesc.equals(couponVm.couponDesc) : couponVm.couponDesc != null) {
            return false;
        }
        return code != null ? code.equals(couponVm.code) : couponVm.code == null;

    }

    @Override
    public int hashCode() {
        // Combines the same six fields equals uses, each null string counting as 0, so equal
        // coupons hash equally; e.g. applied true, autoApplied false and all strings null gives
        // 31^5 = 28629151.
        int result = (applied ? 1 : 0);
        result = 31 * result + (appliedText != null ? appliedText.hashCode() : 0);
        result = 31 * result + (discountText != null ? discountText.hashCode() : 0);
        result = 31 * result + (couponDesc != null ? couponDesc.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (autoApplied ? 1 : 0);
        return result;
    }
}
