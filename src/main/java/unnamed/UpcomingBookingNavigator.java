package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.booking.presenter.BaseDirectionsPresenter;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.v2.viewmodel.AttachablePaymentPresenterV2;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

/** Opens what the home page's upcoming booking card asks for, from the screen that shows the card. */
public class UpcomingBookingNavigator {

    private final BaseActivity activity;

    public UpcomingBookingNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public boolean isFinishing() {
        return activity == null || activity.isFinishing();
    }

    /** A link of the app's own, opened in the app. */
    public void openUrl(String url) {
        if (isFinishing() || url == null) return;
        DeepLinkHandler.openDeepLink(activity, Uri.parse(url), "Home Page");
    }

    public void openActionUrl(String url) {
        openUrl(url);
    }

    /** The booking's page, by the booking itself when the card has it, else by its id. */
    public void openBookingDetails(Booking booking, String view, Number bookingId) {
        if (isFinishing()) return;
        BookingIntentBuilder builder = new BookingIntentBuilder(activity).setView(view);
        if (booking != null) builder.setBooking(booking);
        if (bookingId != null) builder.setBookingId(String.valueOf(bookingId));
        activity.startActivity(builder.build());
    }

    public PaymentHelper getPaymentHelper() {
        return new PaymentHelper();
    }

    public IAttachablePaymentPresenter createPaymentPresenter(PaymentViewV2 view) {
        AttachablePaymentPresenterV2 presenter = PaymentRedirectHelper.createConfiguredPaymentPresenter(activity, false, false);
        presenter.attachView(view);
        return presenter;
    }

    /** The hotel in the phone's maps app. */
    public void openMaps(double latitude, double longitude, String hotelName) {
        if (isFinishing()) return;
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + (hotelName == null ? "" : "(" + Uri.encode(hotelName) + ")"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /** The directions' steps, and the maps on request. */
    public void showDirections(BaseDirectionsPresenter presenter, DirectionsData data) {
        if (isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.get_directions)
                .setMessage(String.join("\n", data.request.direction))
                .setPositiveButton(R.string.open_maps, (dialog, which) -> presenter.onOpenMapsClicked())
                .show();
    }
}
