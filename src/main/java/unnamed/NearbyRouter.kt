package unnamed

/** Where the nearby screen's requests go: the booking (its invoice number) the screen was opened for. */
class NearbyRouter(val args: NearbyArgs) {

    fun nearbyUrl() = ApiEndpoints.getBaseUrl() + "/api/v2/bookings/" + args.invoiceNumber + "/nearby"

    fun placesUrl() = ApiEndpoints.getBaseUrl() + "/api/v2/bookings/" + args.invoiceNumber + "/nearby/places"

    fun routeUrl() = ApiEndpoints.getBaseUrl() + "/api/v2/bookings/" + args.invoiceNumber + "/nearby/route"
}

/** The nearby screen's arguments: the booking's invoice number and the analytics category. */
class NearbyArgs(val invoiceNumber: String?, val gaCategory: String?)
