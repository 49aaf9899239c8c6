package unnamed

import com.google.gson.annotations.SerializedName

/** The body that authenticates a Truecaller profile. */
class TruecallerLoginData(
    @SerializedName("payload") val payload: String?,
    @SerializedName("signature") val signature: String?,
    @SerializedName("signature_algorithm") val signatureAlgorithm: String?,
    @SerializedName("verification_token") val verificationToken: String?,
)
