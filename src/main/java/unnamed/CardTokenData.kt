package unnamed

import com.google.gson.annotations.SerializedName

/** A saved card's network token: its value and expiry. */
data class CardTokenData(
    @SerializedName("value") val value: String? = null,
    @SerializedName("expiry") val expiry: String? = null
)
