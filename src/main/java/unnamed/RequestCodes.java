package unnamed;

/** Request codes of the booking page's sheets, as their results come back to the page. */
public final class RequestCodes {
    public static final Integer REQUEST_CODE_GST = 1043;

    private RequestCodes() {
    }
}
