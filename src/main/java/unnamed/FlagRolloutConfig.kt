package unnamed

/**
 * Whether the flags come from the new flag loader, an A/B rollout; the experiment service can't be
 * had, so it answers off and the flags come from the loader in use.
 */
class FlagRolloutConfig {
    fun isEnabled(): Boolean = false
}
