package unnamed;

/** A listener that ListenerRegistry holds for the whole process. */
public interface Listener {
}
