package unnamed;

/** A screen that hands its presenter to the fragments it hosts. */
public interface PresenterProvider {
    Object getPresenter();
}
