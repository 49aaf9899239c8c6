package unnamed

/** A view that can take a back press itself (e.g. to close a coachmark it shows). */
interface BackPressable {

    /** True when the view used the back press. */
    fun handleBackPress(): Boolean
}
