package unnamed;

/** Makes the link that a page's config names. */
public interface UrlBuilder {
    String build(UrlConfig config);
}
