package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lormevan.consumer.AppController
import com.lormevan.consumer.core.api.model.LazyInitResponse

/**
 * The app's lazy init, on each home start: reports whether the app defers its non-critical start-up work, and
 * loads the server's app config (GET lazy_init) into AppConfigHolder, then tells the screens by the local
 * broadcast "lazy_init_response". A config that it loaded and that is still held is not asked for again (home
 * answers the broadcast by starting lazy init anew); a sign-in drops it, so the next start loads the user's.
 */
class LazyInitializer(private val eventName: String = "lazy_init") {
    fun init(lazyInitEnabled: Boolean) {
        val properties = TrackingProperties().putString("lazy_init_enabled", lazyInitEnabled.toString())
        AnalyticsManager.INSTANCE.getEventLogger().logEventWithProperties(eventName, properties)
        if (loaded == null || AppConfigHolder.getInstance().getLazyInitResponse() !== loaded) {
            BaseRequestManager.startApiRequest(ApiRequestBuilder(LazyInitResponse::class.java).get()
                .url(ApiEndpoints.getLazyInitUrl()).listener(object : ResponseListener<LazyInitResponse>() {
                    override fun onResponse(response: LazyInitResponse?) {
                        if (response == null) return
                        loaded = response
                        AppConfigHolder.getInstance().setLazyInitResponse(response)
                        LocalBroadcastManager.getInstance(AppController.getAppContext())
                            .sendBroadcast(Intent("lazy_init_response"))
                    }
                }).build())
        }
    }

    /** The boot receiver's form: lazy init runs, enabled. */
    fun run() = init(true)

    companion object {
        @Volatile
        private var loaded: LazyInitResponse? = null
    }
}
