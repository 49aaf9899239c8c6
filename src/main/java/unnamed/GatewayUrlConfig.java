package unnamed;

/** A payment gateway's page, opened at the link the gateway gave. */
public class GatewayUrlConfig implements UrlConfig {
    private final String url;

    public GatewayUrlConfig(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
