package unnamed

/** What a screen gives its hotel views for their analytics: the captain (the hotel's staff lead) of a hotel. */
interface GaDimensionsProvider : GaDimensionSource {

    fun getCaptains(hotelId: Int?): Captain?

    data class Captain(val name: String?)
}
