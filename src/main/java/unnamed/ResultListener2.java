package unnamed;

/** Told when an authorization request succeeds, with its result. */
public interface ResultListener2 {
    void onSuccess(Object success);
}
