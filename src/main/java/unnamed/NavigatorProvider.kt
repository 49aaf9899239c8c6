package unnamed

/** Hands a widget the screen's navigator of a kind (1: the hotel navigator); null when the screen has none. */
interface NavigatorProvider {
    fun getNavigator(type: Int): Any?
}
