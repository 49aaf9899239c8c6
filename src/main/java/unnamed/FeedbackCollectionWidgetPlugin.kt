package unnamed

import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The plugin of the booking page's feedback widget: it carries the config and the page's logger to the widget. */
class FeedbackCollectionWidgetPlugin(config: FeedbackCollectionConfig) : ConfigWidgetPlugin<FeedbackCollectionConfig>(config), RatingWidgetPlugin {

    /** The rating widget shows the config: logged as the widget's view. */
    override fun onBind() {
        CoroutineScope(Dispatchers.IO).launch {
            (logger as? BookingConfirmationLogger)?.logWidgetViewed(
                BookingManageLogEventBuilder().setTitle(config.data?.info?.text).setType(config.type).setId(config.id).build()
            )
        }
    }
}
