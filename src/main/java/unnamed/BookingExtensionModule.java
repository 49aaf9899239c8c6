package unnamed;

import android.view.View;

/** Builds the booking-extension widget's presenter, view contract and config. */
public final class BookingExtensionModule {
    /** The most weeks the widget offers. */
    public static final int MAX_WEEKS = 4;

    public BookingExtensionPresenter provideBookingExtensionPresenter(BookingExtensionViewContract viewContract,
            BookingExtensionMapper mapper, BookingExtensionValidator validator, BookingExtensionConfig config,
            AppDispatchers appDispatchers) {
        return new BookingExtensionPresenter(viewContract, mapper, validator, config, appDispatchers);
    }

    /** The view that the component was built for is the widget itself. */
    public BookingExtensionViewContract provideBookingExtensionViewContract(View view) {
        return (BookingExtensionViewContract) view;
    }

    public BookingExtensionConfig provideBookingExtensionConfig() {
        return new BookingExtensionConfig(MAX_WEEKS);
    }
}
