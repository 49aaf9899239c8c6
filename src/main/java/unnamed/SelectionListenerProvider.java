package unnamed;

/**
 * An activity that hands the calendar sheet the listener of its date and room choice.
 */
public interface SelectionListenerProvider {
    SelectionListener getSelectionListener();
}
