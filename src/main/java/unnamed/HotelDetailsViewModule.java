package unnamed;

/**
 * Builds the hotel page's view-scoped objects for the injection graph: the sticky date/guest
 * bar's presenter, around the screen that opens the date/guest selector.
 */
public final class HotelDetailsViewModule {

    public HotelDateGuestPresenter provideHotelDateGuestPresenter(CalendarActionListener host) {
        return new HotelDateGuestPresenter(host);
    }
}
