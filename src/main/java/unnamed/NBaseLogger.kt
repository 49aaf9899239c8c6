/*
 * Builds analytics events for widget screens and sends them through the inherited sendEvent, each
 * on a coroutine launched in the shared scope. Subclasses supply the screen name and a fresh
 * dimension map from newDimensions. Most methods fill that map with custom-dimension keys for
 * widget type, id, CTA title and category before sending. Null action and label arguments fall
 * back to defaults. In this class, only trackExtraData writes the long-lived dimensions field.
 */
package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class NBaseLogger(
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : BaseLogger(coroutineScope) {
    abstract override val screenName: String
    /**
     * Unlike the per-event maps from newDimensions, this map persists across calls.
     */
    var dimensions = GaDimensionMap()

    /**
     * Should return a new map on each call, because callers add keys to the result and a shared
     * map would carry keys into later events.
     */
    abstract fun newDimensions(): GaDimensionMap

    open fun onScreenName(screenName: String) {}

    fun trackExtraData(extraData: String) {
        dimensions.putNonNull("cd107", extraData)
    }

    /**
     * When gaData is present, it is also recorded in the persistent dimensions field through
     * trackExtraData, besides going into the returned map.
     */
    fun buildCtaDimensions(cta: CTA, config: OyoWidgetConfig): GaDimensionMap {
        return newDimensions().apply {
            putNonNull("cd187", config.type)
            putNonNull("cd173", config.id)
            putNonNull("cd177", cta.title)
            putNonNull("cd190", cta.category)
            putNonNull("cd107", cta.gaData)
            cta.gaData?.let {
                trackExtraData(it)
            }
        }
    }


    /**
     * Maps known category strings to button text; any other category gives null.
     */
    fun getCtaLabel(cta: CTA): String? {
        return when (cta.category) {
            "share_loc" -> {
                "Enable Location"
            }
            "precise_loc" -> {
                "Share Precise Location"
            }
            "mobile_location_settings" -> {
                "Open Settings"
            }
            "dismiss" -> {
                "Later"
            }
            else -> {
                null
            }
        }
    }

    fun logCtaClick(
        cta: CTA,
        config: OyoWidgetConfig,
        action: String? = null,
        label: String? = null
    ) {
        coroutineScope.launch {
            // With no label, the config id's text is used, so an id of 42 gives the label "42".
            sendEvent(screenName, action ?: "CTA Clicked", label ?: config.id.toString(), buildCtaDimensions(cta, config))
        }

    }

    open fun logCtaClickAction(widgetType: String?, cta: CTA,
        label: String ? = null, action: String? = null, id: Int? = null,
        extraDimensions: GaDimensionMap? = null) {
        coroutineScope.launch {
            val dimensions = newDimensions()
            dimensions.putNonNull("cd187", widgetType)
            dimensions.putNonNull("cd173", id)
            dimensions.putNonNull("cd177", cta.title)
            dimensions.putNonNull("cd190", cta.category)
            // Extra entries are merged only after the four standard keys are set.
            if (extraDimensions != null) dimensions.mergeFrom(extraDimensions)
            // With no label and a null id, the label becomes the text "null", because
            // id.toString() is called on the nullable value.
            sendEvent(screenName, action ?: "CTA Clicked", label ?: id.toString(), dimensions)
        }
    }

    /**
     * Unlike most methods here, this one and logPageOpen and onRetryClicked use the screenName
     * argument rather than the property.
     */
    fun logPageClosed(screenName: String) {
        coroutineScope.launch {
            sendEvent(screenName, "Page Closed")
        }
    }

    fun logPageOpen(screenName: String) {
        coroutineScope.launch {
            sendEvent(screenName, "Page Open")
        }
    }

    fun logWidgetViewed(widgetType: String, id: Int?) {
        coroutineScope.launch {
            val dimensions = newDimensions()
            dimensions.putNonNull("cd173", id)
            dimensions.putNonNull("cd187", widgetType)
            sendEvent(
                screenName,
                "Widget Viewed",
                id?.toString(),
                dimensions
            )
        }
    }

    /**
     * Writes into the caller's map instead of a fresh one. The caller's map gains the cd173 and
     * cd187 entries inside the coroutine, possibly after this method returns.
     */
    fun logWidgetViewed(
        widgetType: String,
        id: Int?,
        dimensions: GaDimensionMap,
    ) {
        coroutineScope.launch {
            dimensions.putNonNull("cd173", id)
            dimensions.putNonNull("cd187", widgetType)
            sendEvent(
                screenName,
                "Widget Viewed",
                id?.toString(),
                dimensions
            )
        }
    }

    fun onRetryClicked(screenName: String) {
        coroutineScope.launch {
            sendEvent(screenName, "click retry button")
        }
    }

    /**
     * Picks one of two action names from the flag.
     */
    fun logViewExpanded(expanded: Boolean) {
        coroutineScope.launch {
            if (expanded) {
                sendEvent(screenName, "Expandable View Expanded")
            } else {
                sendEvent(screenName, "Expandable View Contracted")
            }
        }
    }

    open fun onWidgetCollapsed(id: Int) {
        coroutineScope.launch {
            sendEvent(screenName, "Widget collapsed", id.toString())
        }

    }

    open fun onWidgetExpanded(id: Int) {
        coroutineScope.launch {
            sendEvent(screenName, "Expanded", id.toString())
        }

    }
}
