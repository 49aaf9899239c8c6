package unnamed

/** A text with its background and text colours (a reward card's coupon tag or button). */
data class ColoredText(val text: String, val bgColor: String, val textColor: String)

/** The size of a referral reward card: BIG for a single reward, SMALL when there are several. */
enum class RewardCardSize { SMALL, BIG }

/** One referral reward card as ReferralRewardMapper makes it. */
data class ReferralRewardItem(
    val coupon: ColoredText?,
    val title: String?,
    val subtitle: String?,
    val cta: ColoredText?,
    val footer: String,
    val imageUrl: String?,
    val cardSize: RewardCardSize,
    val isDeal: Boolean
)

/** The referral rewards section: its title and cards. */
data class ReferralRewardsData(val title: String?, val items: List<ReferralRewardItem>)
