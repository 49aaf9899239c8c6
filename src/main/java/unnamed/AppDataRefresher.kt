package unnamed

import com.lormevan.consumer.core.api.model.VersionInfoResponse

/** Loads the app's config (version info) again, e.g. after the user signs out; what it applies stays. */
object AppDataRefresher {

    fun refresh() {
        VersionInfoFetcher().load(object : VersionInfoListener<VersionInfoResponse> {
            override fun onLoadStarted(isAppStart: Boolean) {}

            override fun onDataReceived(data: VersionInfoResponse?, responseTime: Long) {}

            override fun onLoaded(data: VersionInfoResponse?, source: String?) {}

            override fun onLoadFailed(isAppStart: Boolean) {}
        })
    }
}
