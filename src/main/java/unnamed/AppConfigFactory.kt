package unnamed

import com.lormevan.consumer.core.api.model.LazyInitResponse

/** The app's config at start: the defaults of LazyInitResponse, until the server's arrives. */
object AppConfigFactory {
    @JvmStatic
    fun create(): LazyInitResponse = LazyInitResponse()
}
