package unnamed

import android.os.Bundle

/** The parameters of a named analytics event: a map that also gives them as a Bundle. */
class WidgetParams : LinkedHashMap<String, Any?>() {
    fun addParam(key: String, value: Any?): WidgetParams {
        put(key, value)
        return this
    }

    /** Numbers and booleans keep their type; anything else goes in as text, nulls are left out. */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in this) {
            when (value) {
                null -> {}
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
