package unnamed

import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.core.ga.models.GaDimensions
import android.content.Context
import android.net.Uri

/**
 * Opens the links of the rate plan sheet and the room cards through the deep link handler, with the
 * page's booking source.
 */
object RatePlanNavigator {

    fun openDeeplink(url: String, source: String?, navigator: PaymentHostPresenter) {
        openUrl(url, source, navigator.baseActivity)
    }

    @JvmStatic
    fun openUrl(url: String?, source: String?, context: Context) {
        DeepLinkHandler.handleDeepLink(context, Uri.parse(url ?: ""), source, null, null, null)
    }

    /** The GA dimensions of the room categories page opened from a widget: the widget's title and type. */
    @JvmStatic
    fun getGaDimensions(config: RoomCategoriesPageConfig): GaDimensionMap =
        GaDimensionMap().putNonNull("cd177", config.widgetTitle).putNonNull("cd190", config.widgetType)

    /** The GA dimensions of a room or a rate plan picked in the rooms widget: the room's id and name, the plan's name. */
    @JvmStatic
    fun buildDimensions(config: RoomCategoriesPageConfig): GaDimensions = GaDimensions()
        .putText("cd148", config.selectedRoomId?.toString()).putText("cd149", config.selectedRoomType)
        .putText("cd210", config.selectedPlanType)
}
