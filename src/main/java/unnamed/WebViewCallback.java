package unnamed;

/** What a gateway's page in the web view reports to its screen. */
public interface WebViewCallback extends PaymentVerificationCallback {

    /** The page failed to load: the failing request and its error, as JSON. */
    void onGatewayCallbackData(String callbackData);
}
