/*
 * Wraps a milestone widget config in a plugin whose callback logs a single view event and forwards
 * CTA clicks. The bridge and logger stay null until their attach methods run, and callbacks skip
 * them until then.
 */
package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.widgets.milestonev2widget.MilestoneV2WidgetConfig

class MilestoneV2WidgetPresenter(val config: MilestoneV2WidgetConfig) : WidgetPlugin2(),
    WidgetPlugin<MilestoneV2WidgetConfig>, WidgetPipeline.Plugin, WidgetLifecycle {

    private var bridge: CtaListener? = null

    private var baseLogger: BookingLogger? = null

    /**
     * Shared by all shown callbacks, so the view is logged at most once per presenter.
     */
    private var actionHandled: Boolean = false

    private val pluginCallback = object : WidgetCallback {
        override fun onWidgetShown(widgetConfig: OyoWidgetConfig) {
            if (!actionHandled) {
                actionHandled = true
                baseLogger?.logWidgetViewed(widgetConfig.getType(), widgetConfig.getId())
            }
        }

        override fun onCtaClicked(cta: CTA) {
            // The bridge gets every CTA before any logging happens.
            bridge?.onResult(cta)
            // Invite clicks use the invite logger when the attached logger supports it. The
            // segment ID comes from the constructor config and falls back to empty.
            if (cta.category == "share_app_more" && baseLogger is MilestoneInviteCtaClickLogger) {
                val bk = baseLogger as MilestoneInviteCtaClickLogger
                bk.logInviteCtaClick(config.segmentID ?: "", cta.gaData)
            } else {
                baseLogger?.logCtaClickAction(cta, config)
            }
        }
    }

    override fun attachLogger(baseLogger: BookingLogger) {
        this.baseLogger = baseLogger
    }

    override fun prepareConfig(widgetConfig: MilestoneV2WidgetConfig?): MilestoneV2WidgetConfig {
        // The plugin is attached to this converted copy, not to the presenter's own config.
        val milestoneConfig = JsonUtils.convertObject(widgetConfig, MilestoneV2WidgetConfig::class.java)
        milestoneConfig.setPlugin(MilestonePlugin(pluginCallback))
        return milestoneConfig
    }

    override fun attachBridge(bridge: CtaListener) {
        this.bridge = bridge
    }
}
