package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.GuestObject;

/** What the hotel page's guest details widget tells its plugin: guest changes, taps and the page's scroll. */
public interface GuestDetailsDialogCallbacks {

    void registerScrollObserver(EventObserver<Object> scrollObserver);

    void unregisterScrollObserver(EventObserver<Object> scrollObserver);

    void onGuestDetailsUpdated(GuestObject guestObject, boolean isUpdated);

    void onGuestDetailsRequested(Context context);

    void onCtaClicked();

    void onItemClicked(int position);
}
