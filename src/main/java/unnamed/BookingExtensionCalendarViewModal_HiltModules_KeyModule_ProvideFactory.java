package unnamed;

/** The key under which the injection graph keeps BookingExtensionCalendarViewModal's provider: its class name. */
public final class BookingExtensionCalendarViewModal_HiltModules_KeyModule_ProvideFactory {
    private BookingExtensionCalendarViewModal_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.bookingextension.ViewModel.BookingExtensionCalendarViewModal";
    }
}
