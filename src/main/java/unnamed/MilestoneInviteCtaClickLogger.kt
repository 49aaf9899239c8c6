package unnamed

/** A logger that logs the milestone widget's invite CTA ("share_app_more") with the user's segment. */
interface MilestoneInviteCtaClickLogger {
    fun logInviteCtaClick(segmentId: String, gaData: String?)
}
