package unnamed;

/**
 * The app cash page host, told when the details close.
 */
public interface CashListener {

    void onClose();
}
