package unnamed;

/** Provides the booking-extension navigator (DaggerAppComponent calls this); it needs nothing of the module. */
public final class BookingExtensionNavigatorFactory {
    private BookingExtensionNavigatorFactory() {
    }

    public static BookingExtensionNavigator provideBookingExtensionNavigator(BookingExtensionModule module, ActivityEventBus eventBus) {
        return new BookingExtensionNavigator();
    }
}
