package unnamed;

/** The hotel page's booking button as its presenter (BookingBtnPresenter) drives it. */
public interface BookingBtnView {
    /** The user has to sign in before booking. */
    void requestLogin();
}
