package unnamed

import com.lormevan.consumer.bookingconfirmation.widget.bookingInfo.ModalBookingInfoConfig

/** The plugin of the booking page's newer booking info widget: it carries the config and the page's logger to the widget. */
class ModalBookingInfoWidgetPlugin(config: ModalBookingInfoConfig) : ConfigWidgetPlugin<ModalBookingInfoConfig>(config)
