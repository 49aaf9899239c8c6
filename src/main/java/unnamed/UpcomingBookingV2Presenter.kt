/*
 * Binds an upcoming-booking config by casting the presenter's widget to UpcomingBookingWidgetV2
 * and passing the config to its updateConfig.
 */
package unnamed

import android.content.Context
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config

class UpcomingBookingV2Presenter(widget: BaseWidgetFactory<*, *>?, context: Context?) : BaseWidgetPresenter<UpcomingBookingV2Config>(widget, context) {
    override fun bind(config: UpcomingBookingV2Config) {
        (widget as UpcomingBookingWidgetV2).updateConfig(config)
    }
}
