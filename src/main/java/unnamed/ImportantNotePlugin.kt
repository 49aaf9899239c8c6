package unnamed

import android.content.Context
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsV2Config

/**
 * The plugin of the important-points widget (booking and hotel pages): it carries the config to the widget. The
 * widget's Apply of its restrictions (showRestrictionsDialog) is the restrictions widget's search with those tags
 * (HotelRestrictionsWidget's openSearchWithTags), near the hotel of the page that gives its provider.
 */
class ImportantNotePlugin(config: ModalConfigImportantPoint) : ConfigWidgetPlugin<ModalConfigImportantPoint>(config),
    PluginListener, HotelWidgetEventListener {

    private val restrictions by lazy { HotelRestrictionsWidget(HotelRestrictionsV2Config()) }

    override fun setProvider(provider: HotelProvider) = restrictions.setProvider(provider)

    override fun showRestrictionsDialog(context: Context, restrictions: List<String>, noUnmarriedCouples: Boolean) =
        (this.restrictions.attachPlugin(this.restrictions.config).widgetPlugin as HotelRestrictionsPlugin).listener
            .openSearchWithTags(context, ArrayList(restrictions), noUnmarriedCouples)
}
