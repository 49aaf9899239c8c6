package unnamed

import com.lormevan.consumer.auth.bureauSDKIntegration.BureauData

/** The Bureau (OTP-less sign-in) data that the version info's phone login option carries. */
object BureauDataManager {
    @Volatile
    var bureauData: BureauData? = null
}
