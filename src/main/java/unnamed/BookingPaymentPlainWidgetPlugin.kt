package unnamed

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentPlainConfig

/** The plugin of the booking page's plain payment summary: it carries the config and the page's logger to the widget. */
class BookingPaymentPlainWidgetPlugin(config: BookingPaymentPlainConfig) : ConfigWidgetPlugin<BookingPaymentPlainConfig>(config)
