/*
 * Turns a referral rewards config into display data: a title plus one item per non-null reward.
 * Each item has a coupon tag and a CTA button, both ColoredText with empty strings for missing
 * values, plus texts, a footer, an image, a card size and a deal flag. The card size depends on
 * how many entries the list holds.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.my6.android.R;
import com.lormevan.consumer.home.v2.model.configs.CouponDetail;
import com.lormevan.consumer.home.v2.model.configs.Cta;
import com.lormevan.consumer.home.v2.model.configs.ReferralRewardConfig;
import com.lormevan.consumer.home.v2.model.configs.ReferralRewardsList;
import com.lormevan.consumer.home.v2.model.configs.RewardInfo;

import java.util.ArrayList;
import java.util.List;

public final class ReferralRewardMapper {

  public static final Companion Companion = new Companion(null);

  public static final int stable;

  public final ReferralRewardConfig config;

  /**
   * Lists longer than this get small cards; at 1, a single reward is shown big.
   */
  public final int smallThreshold;

  static {
    stable = 8;
  }

  public ReferralRewardMapper(ReferralRewardConfig referralRewardConfig) {
    this.config = referralRewardConfig;
    this.smallThreshold = 1;
  }

  /**
   * Returns null only for a null cta; a null text or colour becomes an empty string, so
   * ColoredText never receives null.
   */
  public final ColoredText ctaButton(Cta cta) {
    ColoredText button;
    if (cta != null) {
      String value = cta.getCtaText();
      String ctaText;
      if (value == null) {
        ctaText = "";
      } else {
        ctaText = value;
      }

      value = cta.getBgColor();
      String bgColor = value;
      if (value == null) {
        bgColor = "";
      }

      String color = cta.getTextColor();
      value = color;
      if (color == null) {
        value = "";
      }

      button = new ColoredText(ctaText, bgColor, value);
    } else {
      button = null;
    }

    return button;
  }

  /**
   * A missing or empty coupon text gives an empty label; otherwise the text is formatted into the
   * code string resource. Missing colours become empty strings.
   */
  public final ColoredText couponTag(CouponDetail detail) {
    ColoredText tag;
    if (detail != null) {
      int length;
      CharSequence couponText;
      couponText = detail.getCouponText();
      if (couponText != null) {
        length = couponText.length();
      } else {
        length = 0;
      }

      String label;

      if (length != 0) {
        label = ResourceUtils.getFormattedString(R.string.code, detail.getCouponText());
      } else {
        label = "";
      }

      String color = detail.getBgColor();
      String bgColor = color;
      if (color == null) {
        bgColor = "";
      }

      String textColor = detail.getTextColor();
      color = textColor;
      if (textColor == null) {
        color = "";
      }

      tag = new ColoredText(label, bgColor, color);
    } else {
      tag = null;
    }

    return tag;
  }

  public final ReferralRewardsData map() {
    ArrayList items = new ArrayList();
    String title = this.config.getTitle();
    ReferralRewardsList data = this.config.getData();
    // A missing data block or content list yields data with the title and no items.
    if (data != null) {
      List<RewardInfo> contentList = data.getContentList();
      if (contentList != null) {
        int index = contentList.size();
        RewardCardSize cardSize;

        // The list is counted before nulls are skipped: a list of one reward and one null has size
        // 2 and gets SMALL cards, though only one item is shown.
        if (index > this.smallThreshold) {
          cardSize = RewardCardSize.SMALL;
        } else {
          cardSize = RewardCardSize.BIG;
        }

        for(index = 0; index < contentList.size(); ++index) {
          RewardInfo info = contentList.get(index);
          if (info != null) {
            ColoredText coupon = this.couponTag(info.getCouponDetails());
            String discountTitle = info.getDiscountTitle();
            String discountSubtitle = info.getDiscountSubtitle();
            ColoredText cta = this.ctaButton(info.getCta());
            String expiryTime = info.getExpiryTime();
            String tnc = info.getTnc();
            // Joined with a bullet; by Java string concatenation, a null expiry or terms value
            // appears as the text null.
            String footer = expiryTime + " \u2022 " + tnc;
            items.add(new ReferralRewardItem(coupon, discountTitle, discountSubtitle, cta, footer, info.getImageUrl(), cardSize, BooleanUtils.isTrue(info.getDealId())));
          }
        }
      }
    }

    return new ReferralRewardsData(title, items);
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
