package unnamed;

/**
 * A property delegate whose getValue hands back the value it is given.
 */
public interface ValueDelegate {
}
