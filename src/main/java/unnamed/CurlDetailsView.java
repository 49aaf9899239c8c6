package unnamed;

/** One tab of a captured call's details (overview, request or response). */
public interface CurlDetailsView {
    void setContent(String text);
}
