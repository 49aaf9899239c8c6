package unnamed

import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody

/**
 * Turns a review CTA's request body into the JSON text that the helpful-marking request sends:
 * the body object that the server handed out with the CTA (or the last answer's request body).
 */
class RatingReviewMapper {
    fun toRequestBody(requestBody: CTARequestBody?): String {
        val body = requestBody?.body ?: return "{}"
        return JsonUtils.gson.toJson(body)
    }
}
