package unnamed;

/**
 * The injection graph's provider of the sticky date/guest bar's presenter (DaggerAppComponent
 * calls it with the hotel details activity).
 */
public final class HotelDateGuestPresenterFactory {
    private HotelDateGuestPresenterFactory() {
    }

    public static HotelDateGuestPresenter provideHotelDateGuestPresenter(HotelDetailsViewModule module, CalendarActionListener host) {
        return module.provideHotelDateGuestPresenter(host);
    }
}
