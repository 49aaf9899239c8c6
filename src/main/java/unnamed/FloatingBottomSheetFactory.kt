package unnamed

/** Makes the floating bottom sheets that the hotel page's widget plugins open (HotelDetailPluginProvider holds it). */
class FloatingBottomSheetFactory
