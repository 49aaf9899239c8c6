package unnamed;

/** The search screen presenter's own SearchInteractionListener. */
public interface SearchInteractionCallback extends SearchInteractionListener {
}
