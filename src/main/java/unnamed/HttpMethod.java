package unnamed;

/** The HTTP method of a request that a repository sends with a body. */
public enum HttpMethod {
    POST,
    PUT
}
