package unnamed;

import java.util.List;

/** A tier's coupon discounts as its tier coupon view shows them, dimmed when the tier is not active. */
public class TierCouponInfo {

    private final String title;
    private final List<String> discounts;
    private final boolean active;

    public TierCouponInfo(String title, List<String> discounts, boolean active) {
        this.title = title;
        this.discounts = discounts;
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getDiscounts() {
        return discounts;
    }

    public boolean isActive() {
        return active;
    }
}
