package unnamed;

/** Hears the week that the user picks in a {@link BookingWeekView}. */
public interface WeekSelectionListener {
    void onWeekSelected(int index);
}
