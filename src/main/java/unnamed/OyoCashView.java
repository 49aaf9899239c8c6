package unnamed;

/**
 * The app cash page: its details pane, and closing it.
 */
public interface OyoCashView {

    void showCashDetails();

    void closeCash();
}
