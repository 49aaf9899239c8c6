package unnamed;

/** Told of the coupon entry's actions: a code applied, the applied code opened for editing, the opt-in ticked. */
public interface CouponClickListener {
    void onCouponApply(String code);

    void onCouponEdit();

    void onCouponCheckChanged(boolean checked);
}
