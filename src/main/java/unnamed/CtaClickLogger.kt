/*
 * Sends an analytics event for a CTA click, adding the CTA's title and category as dimensions. The
 * event is sent from a coroutine on ioScope, so the caller does not wait for it.
 */
package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CtaClickLogger(private val ioScope: CoroutineScope) : BaseGaTracker() {
    fun logCtaClick(cta: CTA?, screenName: String, category: String? = null, label: String? = null) {
        ioScope.launch {
            sendEvent(screenName, category, label,
                GaDimensionMap().apply {
                    putNonNull("cd177", cta?.title)
                    putNonNull("cd190", cta?.category)
                })
        }
    }
}
