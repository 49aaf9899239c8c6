package unnamed;

/** Told, after each edit of a guest field, whether the field (by its type) is now valid. */
public interface GuestValidityCallback {
    void onValidityChanged(boolean valid, String fieldType);
}
