package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): ties a loaded resource to the request it was loaded for. */
public final class RequestAdapter {
    private final UiRequest request;

    public RequestAdapter(UiRequest request) {
        this.request = request;
    }
}
