package unnamed

import com.lormevan.consumer.activity.BaseActivity

/**
 * Reads the launch's attribution (utm source and campaign) from the launch intent or its link.
 */
class LauncherIntentResolver {
    fun resolve(activity: BaseActivity): Pair<String, String>? =
        activity.parseUtmParams(activity.intent)?.let { Pair(it.utmSource, it.utmCampaign) }
}
