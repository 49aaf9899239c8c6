package unnamed

/** Runs an action that a mobile-web page hands to the app: the action is the app's deep link to open. */
class NativeActionHandler(private val navigator: MWebNavigator?) {
    fun handle(useCase: String?) {
        if (useCase.isNullOrEmpty()) return
        navigator?.navigateTo(useCase)
    }
}
