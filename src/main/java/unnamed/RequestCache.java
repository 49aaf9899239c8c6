package unnamed;

/** Where a request decorator keeps what it worked out for the requests of one session. */
public interface RequestCache {
}
