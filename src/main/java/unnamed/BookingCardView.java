package unnamed;

/** What BookingCardPresenter asks of its booking card once a feedback answer is handled. */
public interface BookingCardView {
    void hideLoader();
}
