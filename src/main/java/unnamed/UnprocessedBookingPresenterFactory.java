package unnamed;

/**
 * Provides the unprocessed-booking widget's presenter from UnprocessedBookingModule (DaggerAppComponent calls this).
 */
public final class UnprocessedBookingPresenterFactory {
    private UnprocessedBookingPresenterFactory() {
    }

    public static UnprocessedBookingPresenter provideUnprocessedBookingPresenter(UnprocessedBookingModule module,
            BcpNavigator navigator, UnprocessedBookingViewContract view) {
        return module.provideUnprocessedBookingPresenter(navigator, view);
    }
}
