package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.booking.ui.BookingModificationDetailsFragment;

/** The modification page's loaders and messages, shown on its activity. */
public class DialogView implements ModificationDialogView {
    public final BaseActivity activity;

    public DialogView(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoader(String message, boolean cancelable, boolean fullScreen) {
        activity.showLoadingWithOption(message, cancelable);
    }

    @Override
    public void hideLoader() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        activity.showDefaultLoading();
    }

    @Override
    public void showMessage(String icon, String message, String action) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGuestDetails(GuestObject guestObject, GuestDetailsCallback callback, boolean editable) {
    }

    @Override
    public void onBookingUpdated(Booking booking, boolean refresh, boolean modified) {
        if (modified) {
            activity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void showPaymentInfo() {
    }

    @Override
    public void openBookingInfo(ConfirmationSummaryVm bookingInfo) {
    }

    @Override
    public void showErrorDialog(ErrorDialogVm dialogVm) {
    }

    @Override
    public void openConfirmation() {
        ((BookingModificationHost) activity).showFragment(new BookingModificationDetailsFragment());
    }

    @Override
    public void openRoomGuestPicker(RoomGuestPickerVm pickerVm) {
    }

    @Override
    public void close() {
        activity.finish();
    }
}
