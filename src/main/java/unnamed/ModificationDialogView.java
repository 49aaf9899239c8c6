package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.GuestObject;

/** The loaders, messages and dialogs of the modification page. */
public interface ModificationDialogView {
    void showLoader(String message, boolean cancelable, boolean fullScreen);

    void hideLoader();

    void showProgress();

    void showMessage(String icon, String message, String action);

    void showGuestDetails(GuestObject guestObject, GuestDetailsCallback callback, boolean editable);

    void onBookingUpdated(Booking booking, boolean refresh, boolean modified);

    void showPaymentInfo();

    void openBookingInfo(ConfirmationSummaryVm bookingInfo);

    void showErrorDialog(ErrorDialogVm dialogVm);

    void openConfirmation();

    void openRoomGuestPicker(RoomGuestPickerVm pickerVm);

    void close();
}
