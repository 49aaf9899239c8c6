package unnamed;

/** Hears the wizard hotels widget's events (114: the user started to scroll its hotels). */
public interface WizardHotelListener {

    void onWidgetEvent(int event);
}
