package unnamed;

/** The brand landing screen's presenter: started and stopped with the screen, told of tab changes. */
public interface BrandLandingPresenterContract extends TabSelectionListener {
    void start();

    void stop();
}
