package unnamed;

/**
 * A request that BaseRequestManager can start and cancel by tag.
 */
public interface ApiRequest {

    String getTag();

    void start();

    void cancel();
}
