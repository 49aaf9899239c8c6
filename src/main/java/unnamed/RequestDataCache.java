package unnamed;

/** The request decorator's cache, tied to the threads that the app's requests run on. */
public class RequestDataCache implements RequestCache {
    public final ThreadPolicy threadPolicy;

    public RequestDataCache(ThreadPolicy threadPolicy) {
        this.threadPolicy = threadPolicy;
    }
}
