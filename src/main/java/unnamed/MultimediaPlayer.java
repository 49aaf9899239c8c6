package unnamed;

/** The player of a listing's media (SearchMultimediaView.showMedia). */
public interface MultimediaPlayer {

    /** Told of the player's events by the media view that shows it. */
    interface Listener {
    }
}
