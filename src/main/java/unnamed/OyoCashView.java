package unnamed;

/**
 * The app cash page: its details pane, or the FAQ panel over it.
 */
public interface OyoCashView {

    void showDetails();

    void showFaqs();
}
