package unnamed;

public abstract class TaggedRequest extends BaseRequestManager {

    /**
     * Cancels any requests registered with the given tag suffixed by this manager's request tag.
     */
    public final void cancelTaggedRequest(final String tag) {
        super.cancelRequestWithTag(tag + getRequestTag());
    }

    public final String appendRequestTag(String requestTag) {
        return StringUtils.isEmpty(requestTag) ? null : (requestTag + getRequestTag());
    }
}
