package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A benefit of a membership plan: title, subtitle, icon and the coupon codes that come with it. */
public class PlanBenefitItem {
    public String title;
    public String subtitle;
    @SerializedName("icon_code")
    public int iconCode;
    public List<String> coupons;
}
