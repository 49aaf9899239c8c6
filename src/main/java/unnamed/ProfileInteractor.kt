package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.social_login.models.ProfileVerificationResponse
import com.lormevan.lib.util.json.model.OyoJSONObject

/** Asks the server whether the profile's email or phone is verified (`user/profile/verify`). */
class ProfileInteractor : BaseRequestManager() {

    fun verifyEmail(email: String, listener: VerificationListener) {
        val body = OyoJSONObject()
        body.put("email", email)
        verify(body) { verified -> listener.onEmailVerificationResult(verified, null, null, null) }
    }

    fun verifyPhone(countryCode: String, phone: String, listener: VerificationListener) {
        val body = OyoJSONObject()
        body.put("country_code", countryCode)
        body.put("phone", phone)
        verify(body) { verified -> listener.onPhoneVerificationResult(null, verified, null, null) }
    }

    private fun verify(body: OyoJSONObject, onResult: (Boolean?) -> Unit) {
        startRequest(ApiRequestBuilder(ProfileVerificationResponse::class.java)
            .post()
            .url(AuthApiClient.url("user/profile/verify"))
            .body(body.toString())
            .tag(requestTag)
            .listener(object : ResponseListener<ProfileVerificationResponse>() {
                override fun onResponse(response: ProfileVerificationResponse?) = onResult(response?.isVerified)

                override fun onErrorResponse(error: ServerErrorModel?) = onResult(null)
            }).build())
    }
}
