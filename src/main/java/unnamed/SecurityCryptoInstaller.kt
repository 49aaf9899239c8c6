package unnamed

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

/**
 * Brings the device's security provider (TLS) up to date through Google Play services before the
 * app makes its first request; without Play services the platform's provider stays and the failure
 * is logged.
 */
class SecurityCryptoInstaller(private val context: Context) {
    fun install() {
        try {
            ProviderInstaller.installIfNeeded(context)
        } catch (e: GooglePlayServicesRepairableException) {
            AppLogger.logException(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            AppLogger.logException(e)
        }
    }
}
