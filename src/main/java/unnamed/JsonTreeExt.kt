package unnamed

import com.google.gson.JsonObject
import com.lormevan.consumer.hotel_v2.model.common.CTAExtraData

/** A CTA's extra data as a JSON tree, null when it isn't an object. */
fun CTAExtraData.toJsonObject(): JsonObject? = JsonUtils.toJsonElement(this)?.takeIf { it.isJsonObject }?.asJsonObject

/** The JSON tree read as the class given; null for no tree. */
fun <T> JsonObject?.fromJson(type: Class<T>): T? = this?.let { JsonUtils.gson.fromJson(it, type) }
