package unnamed;

/**
 * Told how a booking's progress animation ended: played to the end, or cancelled by the user.
 */
public interface BookingProgressListener {
    void onComplete();

    void onCancel();
}
