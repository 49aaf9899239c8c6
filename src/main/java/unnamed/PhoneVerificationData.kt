package unnamed

import com.google.gson.annotations.SerializedName

/** The body that authenticates a phone verified by its OTP or by the network. */
class PhoneVerificationData {
    @SerializedName("country_code")
    var countryCode: String? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("auth_code")
    var authCode: String? = null
    @SerializedName("phone_verification_token")
    var phoneVerificationToken: String? = null
    @SerializedName("session_token")
    var sessionToken: String? = null
}
