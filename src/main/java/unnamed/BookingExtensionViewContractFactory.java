package unnamed;

import android.view.View;

/** Provides the booking-extension view contract from its module (DaggerAppComponent calls this). */
public final class BookingExtensionViewContractFactory {
    private BookingExtensionViewContractFactory() {
    }

    public static BookingExtensionViewContract provideBookingExtensionViewContract(BookingExtensionModule module, View view) {
        return module.provideBookingExtensionViewContract(view);
    }
}
