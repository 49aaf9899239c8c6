package unnamed;

/**
 * Told by DeepLinkHandler whether a deep link opened a page, and which one.
 */
public interface DeepLinkCallback {
    void onHandled(boolean handled, String screenName);
}
