package unnamed;

import com.lormevan.lib.util.json.model.OyoJSONObject;

/** Events of the coupons that the membership benefits show. */
public class CouponEventTracker {

    public void trackCouponCopied(String coupon) {
        OyoJSONObject properties = new OyoJSONObject();
        properties.put("coupon_code", coupon);
        EventLogger.INSTANCE.logEvent("coupon_copied", properties, true);
    }
}
