package unnamed

/** The AB flags that the hotel page's widgets read, from the version info's AB data. */
object AbTests {
    @JvmStatic
    fun isRatingRevampEnabled(): Boolean? = VersionConfigManager.getInstance().abData?.isNewHotelRatingReviewEnabled
}
