package unnamed;

/**
 * The state of the home page that HomeView.showState shows; no screen reads a member of it.
 */
public final class HomeViewState {
}
