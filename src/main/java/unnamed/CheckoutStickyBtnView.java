package unnamed;

/** The checkout sheet's sticky booking button, as its presenter holds it. */
public interface CheckoutStickyBtnView {

    /** Shows the button's content again. */
    void refresh();
}
