package unnamed

import com.google.gson.annotations.SerializedName

/** The body that authenticates a social login (Facebook's access token, another provider's auth code). */
class SocialLoginData {
    @SerializedName("mode")
    var mode: String? = null
    @SerializedName("phone_verification_token")
    var otpVerificationToken: String? = null
    @SerializedName("redirection_url")
    var redirectionUrl: String? = null
    @SerializedName("access_token")
    var accessToken: String? = null
    @SerializedName("auth_code")
    var authCode: String? = null
}
