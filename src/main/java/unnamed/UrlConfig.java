package unnamed;

/** A page that a link opens. */
public interface UrlConfig {
    String getUrl();
}
