package unnamed;

import android.view.View;

/**
 * DaggerAppComponent calls this for the home page's unprocessed-booking widget.
 */
public final class UnprocessedBookingViewContractFactory {
    private UnprocessedBookingViewContractFactory() {
    }

    public static UnprocessedBookingViewContract provideUnprocessedBookingViewContract(UnprocessedBookingModule module, View view) {
        return module.provideUnprocessedBookingViewContract(view);
    }
}
