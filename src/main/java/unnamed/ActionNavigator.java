package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ExtraCostsBottomSheetData;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig;
import com.lormevan.consumer.home.v2.view.FullScreenVideoActivity;
import com.lormevan.consumer.home.v2.view.HorizontalHotelsWidgetView;
import com.lormevan.consumer.hotel_v2.model.BottomSheetDetails;
import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData;

import java.util.ArrayList;
import java.util.List;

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
    public void openAction(String url) {
        openUrl(url);
    }

    public void openHotel(Hotel hotel, int position, boolean isWishListEnabled, int totalHotels, SearchParams searchParams) {
        activity.startActivity(new HotelIntentBuilder(activity).setHotelId(hotel.id).setSearchParams(searchParams).build());
    }

    public void openHotelDetails(Hotel hotel, int position, boolean isWishListEnabled, int serialPosition, SearchParams searchParams) {
        openHotel(hotel, position, isWishListEnabled, serialPosition, searchParams);
    }

    /** openUrl under the name the 2x2 hotels widget calls it by. */
    public void navigateTo(String url) {
        openUrl(url);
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

    public void openDeepLink(Uri uri) {
        openUrl(uri.toString());
    }

    /** Opens the hotel of a tapped hotel card of a widget, with the booking source that led to it. */
    public void openHotelDetails(Hotel hotel, int position, boolean isWishListEnabled, int serialPosition, SearchParams searchParams,
            androidx.core.util.Pair<android.view.View, String>[] sharedElements, String bookingSource, String source) {
        activity.startActivity(new HotelIntentBuilder(activity).setHotelId(hotel.id).setSearchParams(searchParams).build()
                .putExtra("booking_source", bookingSource).putExtra("source", source));
    }

    /** Shows a hotel card's extra costs in a bottom sheet. */
    public void showExtraCostsBottomSheet(ExtraCostsBottomSheetData data, int index, String hotelId,
            HorizontalHotelsWidgetView.ItemPositionListener positionListener) {
        openBottomSheet(new BottomSheetDetails(data.title, data.description));
        positionListener.onItemChanged(index, hotelId);
    }

    /** Opens a row's See All, the search that the row shows the first hotels of. */
    public void openSeeAll(String title, ClickToActionModel cta, String bookingSource) {
        navigateToCta(title, cta, bookingSource);
    }

    public void openSeeAllPage(String title, ClickToActionModel cta, String bookingSource) {
        openSeeAll(title, cta, bookingSource);
    }

    /** Opens a tapped widget item's link; the source and label name where the tap came from. */
    public void navigateWithSource(String url, String source, String trackingLabel) {
        openUrl(url);
    }

    /** Opens a tapped widget item's link; the widget's config (JSON) names where the tap came from. */
    public void navigate(String url, String widgetJson) {
        openUrl(url);
    }

    /**
     * Opens a tapped multimedia item's link; an item with stories hands them to the link (its story-detail link
     * plays them full screen from the first).
     */
    public void openItem(String url, String bookingSource, androidx.core.util.Pair<android.view.View, String> sharedElement,
            MultiMediaWidgetSectionConfig config, java.util.List<?> stories) {
        if (stories == null || stories.isEmpty()) {
            openUrl(url);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("view_type", "horizontal_circular_list");
        bundle.putParcelableArrayList("story_content_list", new ArrayList<>((List<? extends Parcelable>) stories));
        bundle.putInt("story_pos", 0);
        bundle.putParcelable("ga_data", new VideoGaAnalyticsData(config.getType(), config.getId(), 0, null, null, null));
        DeepLinkHandler.handleDeepLinkWithBundle(activity, Uri.parse(url), bundle);
    }

    /** Opens a multimedia section's CTA link. */
    public void openCta(String url, String bookingSource, MultiMediaWidgetSectionConfig config) {
        openUrl(url);
    }

    /** Plays a video full screen, its thumbnail shown until it starts. */
    public void openFullScreenVideo(String mediaUrl, String thumbnailUrl) {
        activity.startActivity(new Intent(activity, FullScreenVideoActivity.class)
                .putExtra("media_url", mediaUrl)
                .putExtra("thumbnail_url", thumbnailUrl));
    }

    /** A view of the screen that follows the screen's lifecycle (its @OnLifecycleEvent methods). */
    public void addObserver(LifecycleAware observer) {
        activity.getLifecycle().addObserver(observer);
    }

    public void removeObserver(LifecycleAware observer) {
        activity.getLifecycle().removeObserver(observer);
    }
}
