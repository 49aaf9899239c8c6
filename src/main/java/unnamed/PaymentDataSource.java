package unnamed;

import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;

/**
 * The coupon side of an order's payment (an order assistant of payment type 2): apply, remove or
 * list coupons, report a coupon error, and tell an observer the coupon now applied.
 */
public interface PaymentDataSource {
    void applyCoupon(String reason);

    void removeCoupon();

    void openCoupons();

    void onCouponError(String reason);

    Subscription observeCoupon(EventObserver<CouponVm> observer);
}
