package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.hotel_v2.model.BottomSheetDetails;

/**
 * Opens what a widget's tap points at, from the screen (activity) that shows the widget: an
 * action URL is a deep link that the app itself opens.
 */
public class ActionNavigator extends BasePresenter2 {

    public ActionNavigator(BaseActivity activity) {
        super(activity);
    }

    /** An empty URL opens nothing. */
    public void openUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.INSTANCE.report(e);
        }
    }

    /** Opens the hotel of a tapped hotel card, for the search that the card was shown for. */
    public void openHotel(Hotel hotel, int position, boolean isWishListEnabled, int totalHotels, SearchParams searchParams) {
        activity.startActivity(new HotelIntentBuilder(activity).setHotelId(hotel.id).setSearchParams(searchParams).build());
    }

    /** Opens what a widget's CTA (its See All, for instance) points at. */
    public void navigateToCta(String title, ClickToActionModel cta, String source) {
        openUrl(cta.getActionUrl());
    }

    /** Shows the details of a tapped item (its title, then its text) in a bottom sheet. */
    public void openBottomSheet(BottomSheetDetails details) {
        TextView text = new TextView(activity);
        int padding = AppUtils.dpToPx(16.0f);
        text.setPadding(padding, padding, padding, padding);
        text.setText(StringUtils.isEmpty(details.getTitle()) ? details.getDescription()
                : details.getTitle() + "\n\n" + StringUtils.nullToEmpty(details.getDescription()));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(text);
        dialog.show();
    }
}
