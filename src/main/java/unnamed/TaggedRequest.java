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

    /** The branch that a request's HttpMethod takes: 1 for POST, 2 for PUT. */
    public static final class EnumMappings {
        public static final int[] $SwitchMap$unnamed$HttpMethod = new int[HttpMethod.values().length];

        static {
            $SwitchMap$unnamed$HttpMethod[HttpMethod.POST.ordinal()] = 1;
            $SwitchMap$unnamed$HttpMethod[HttpMethod.PUT.ordinal()] = 2;
        }
    }
}
