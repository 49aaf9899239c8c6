package unnamed

import com.lormevan.consumer.core.api.model.HomesPaxConfig

/** The guests the user last chose for a homes stay (kept in the app preferences), if any. */
object HomesPaxConfigStore {
    fun getPaxConfig(): HomesPaxConfig? = AppPreferences.getPaxConfig()
}
