package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): a service's cookie disclosure, by id. */
public final class CookieInformationService {
    private final String id;
    private final String content;

    public CookieInformationService(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
