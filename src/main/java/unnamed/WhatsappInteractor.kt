package unnamed

import com.google.gson.JsonObject
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.lib.util.json.model.OyoJSONObject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Sends the user's WhatsApp opt-in (`user/whatsapp_opt_in`, the body as it is given). */
class WhatsappInteractor : BaseRequestManager() {

    suspend fun updateOptIn(body: OyoJSONObject): ApiResult<JsonObject> =
        suspendCancellableCoroutine { continuation ->
            startRequest(ApiRequestBuilder(JsonObject::class.java)
                .post()
                .url(ApiEndpoints.getWhatsAppOptInUrl())
                .body(body.toString())
                .tag(requestTag)
                .listener(object : ResponseListener<JsonObject>() {
                    override fun onResponse(response: JsonObject?) {
                        continuation.resume(ApiResult.success(response))
                    }

                    override fun onErrorResponse(error: ServerErrorModel?) {
                        continuation.resume(ApiResult.error(error))
                    }
                }).build())
        }
}
