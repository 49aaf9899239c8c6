package unnamed

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoConfig

/** The plugin of the booking page's booking info widget: it carries the config and the page's logger to the widget. */
class BookingInfoWidgetPlugin(config: BookingInfoConfig) : ConfigWidgetPlugin<BookingInfoConfig>(config)
