package unnamed;

import android.app.Dialog;

import com.lormevan.consumer.api.model.GuestObject;

/** Dialogs that a navigator opens over its activity. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** GuestDetailsHelper.showGuestDetails over the navigator's activity; mask 8 leaves the analytics out. */
    public static Dialog openGuestDetailsDialog(BaseNavigator navigator, GuestObject guestObject, GuestDetailsCallback callback,
            boolean isCountryFixed, UxCamAnalytics uxCamAnalytics, int mask, Object marker) {
        GuestDetailsDialog dialog = new GuestDetailsDialog(navigator.getActivity(), guestObject, callback, isCountryFixed,
                (mask & 8) != 0 ? null : uxCamAnalytics);
        dialog.show();
        return dialog;
    }
}
