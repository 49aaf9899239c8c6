package unnamed

import com.lormevan.consumer.core.api.model.OyoAbData
import com.lormevan.consumer.core.api.model.VersionInfoResponse

/**
 * The switches of AB analytics: whether it is on, and whether the version info is read from the
 * plain "values" folder rather than the device country's.
 */
object AbAnalytics {
    @Volatile
    var isEnabled: Boolean = false

    @Volatile
    var isDefaultLocaleMode: Boolean = false

    /** The AB config in force and where the version info that carried it came from. */
    @Volatile
    var abConfig: String? = null

    @Volatile
    var source: String? = null

    fun updateAbData(abData: OyoAbData, versionInfo: VersionInfoResponse?, source: String?) {
        abConfig = abData.abServiceConfig
        this.source = source
    }
}
