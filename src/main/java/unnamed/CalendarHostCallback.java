package unnamed;

/**
 * The screen that hosts the date and room sheet, as the sheet's presenter and tracker keep it
 * (handed over by a {@link HostCallbackProvider} context).
 */
public interface CalendarHostCallback {
}
