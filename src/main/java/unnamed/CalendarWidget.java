package unnamed;

/**
 * The calendar widget's side of a page it refreshes: HotelPresenter is such a RefreshListener.
 * No member is called through the type.
 */
public interface CalendarWidget {
    interface RefreshListener {
    }
}
