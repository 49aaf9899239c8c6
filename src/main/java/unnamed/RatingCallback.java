package unnamed;

/** Told when the store's in-app review could not be shown; the exception may be null. */
public interface RatingCallback {
    void onFailure(Exception exception);
}
