package unnamed

/** The app's brand: the vacation-rental brands are the Dancenter and Belvilla ones that the login config names. */
object BrandConfig {
    fun isVacationRentalApp(): Boolean = CountryInfo.isDance() || CountryInfo.isBelVilla()
}
