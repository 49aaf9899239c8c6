package unnamed

/**
 * The launcher's listener on AppConfigHolder: a sign-in or other state change drops the held
 * lazy-init config, which belongs to the previous user, so screens read the defaults until the new
 * one arrives.
 */
class AppConfigListener {
    fun onEvent(event: AppEvent) {
        AppConfigHolder.getInstance().setLazyInitResponse(null)
    }
}
