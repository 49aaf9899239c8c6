package unnamed;

import com.lormevan.consumer.api.model.GuestObject;

/**
 * Told of the guest as it was edited; null when the guest details dialog was closed without
 * saving.
 */
public interface GuestDetailsCallback {
    void onResult(GuestObject guest);

    /** The same call as BCPDelegation and BookingModificationPresenterImpl name it. */
    default void onGuestDetailsUpdated(GuestObject guest) {
        onResult(guest);
    }
}
