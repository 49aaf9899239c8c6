package unnamed;

/** Provides the booking-extension presenter from its module (DaggerAppComponent calls this). */
public final class BookingExtensionPresenterFactory {
    private BookingExtensionPresenterFactory() {
    }

    public static BookingExtensionPresenter provideBookingExtensionPresenter(BookingExtensionModule module,
            BookingExtensionViewContract viewContract, BookingExtensionMapper mapper, BookingExtensionValidator validator,
            BookingExtensionConfig config, AppDispatchers appDispatchers) {
        return module.provideBookingExtensionPresenter(viewContract, mapper, validator, config, appDispatchers);
    }
}
