package unnamed

/** The body that authenticates a phone that the network checked (auth mode BUREAU). */
data class BureauAuthRequest(
    val countryCode: String?,
    val phoneNumber: String?,
    val countryIsoCode: String?,
    val verificationToken: String?,
    val jwtToken: String?
)
