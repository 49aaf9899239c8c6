package unnamed;

/** The presenter of an FAQ or T&C page: loads it when the page starts. */
public interface FaqPresenter {
    void start();

    void stop();
}
