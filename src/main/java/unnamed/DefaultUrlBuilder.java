package unnamed;

/** The link of a page config as the config gives it. */
public class DefaultUrlBuilder implements UrlBuilder {
    @Override
    public String build(UrlConfig config) {
        return config == null ? null : config.getUrl();
    }
}
