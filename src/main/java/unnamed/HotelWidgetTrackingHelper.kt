package unnamed

/** Hears what the hotel page's footer coupon plugin does to its widget when the footer's scope changes. */
class HotelWidgetTrackingHelper : WidgetListener
