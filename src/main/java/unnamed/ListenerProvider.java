package unnamed;

/** The listener of a list row's taps, which each row holder casts to its own listener type. */
public interface ListenerProvider {
}
