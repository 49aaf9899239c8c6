package unnamed;

/** Provides the booking-extension config from its module (DaggerAppComponent calls this). */
public final class BookingExtensionConfigFactory {
    private BookingExtensionConfigFactory() {
    }

    public static BookingExtensionConfig provideBookingExtensionConfig(BookingExtensionModule module) {
        return module.provideBookingExtensionConfig();
    }
}
