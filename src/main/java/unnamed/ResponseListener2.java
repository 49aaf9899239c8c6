package unnamed;

/** Told when an authorization request fails, with the error. */
public interface ResponseListener2 {
    void onFailure(Object failure);
}
