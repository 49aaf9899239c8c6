package unnamed

/** The plugin that the payment widget's config carries to its view: the listener of the view's CTAs. */
class PaymentWidgetPlugin(val listener: BookingPaymentWidgetPlugin.WidgetCtaListener) : WidgetPlugin2()
