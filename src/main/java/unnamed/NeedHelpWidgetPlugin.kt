package unnamed

import com.lormevan.consumer.bookingconfirmation.widget.needhelp.BookingNeedHelpConfig

/** The plugin of the booking page's need-help widget: it carries the config and the page's logger to the widget. */
class NeedHelpWidgetPlugin(config: BookingNeedHelpConfig) : ConfigWidgetPlugin<BookingNeedHelpConfig>(config)
