package unnamed;

/** Told when the hotel page's membership is pending payment. */
public interface HotelWizardPendingEvent {

    void onPendingEvent();
}
