package unnamed;

/** A payment option row's view; an interactive one is picked by a tap on the whole row. */
public interface PaymentOptionView {
    boolean isInteractive();
}
