package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** What the hotel page's footer coupon view tells its plugin: a code applied, its CTA tapped, the footer seen. */
public interface FooterCouponActionListener {

    void onApplyCoupon(String query, CTA cta);

    void onCtaClick(CTA cta);

    void onViewed();
}
