package unnamed;

/** Callbacks of a version info request, from start to the parsed and the delivered response. */
public interface VersionInfoListener<T> {

    void onLoadStarted(boolean isAppStart);

    void onDataReceived(T data, long responseTime);

    void onLoaded(T data, String source);

    void onLoadFailed(boolean isAppStart);
}
