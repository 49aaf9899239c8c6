package unnamed;

import android.view.View;

import androidx.core.util.Pair;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;

/** Hears the taps on, and the showing of, the hotel cards of a row of hotels. */
public interface HotelWidgetListener {

    default void onHotelClicked(Hotel hotel, int position, boolean isWishListEnabled, int totalHotels,
            SearchParams searchParams, Pair<View, String> sharedElementPair) {
        onHotelClick(hotel, position, isWishListEnabled, totalHotels, searchParams, sharedElementPair);
    }

    /** onHotelClicked under the name that MultiTabHorizontalWidgetView implements. */
    default void onHotelClick(Hotel hotel, int position, boolean isWishListEnabled, int totalHotels,
            SearchParams searchParams, Pair<View, String> sharedElementPair) {
    }

    default void onHotelActionClick(Hotel hotel, int position, SearchParams searchParams, int clickType) {
    }

    /** onHotelClick and onHotelActionClick under the names that SingleHotelOfferWidgetView implements. */
    default void onHotelItemClick(Hotel hotel, int position, boolean isWishListEnabled, int totalHotels,
            SearchParams searchParams, Pair<View, String> sharedElementPair) {
        onHotelClick(hotel, position, isWishListEnabled, totalHotels, searchParams, sharedElementPair);
    }

    default void onHotelSecondaryClick(Hotel hotel, int position, SearchParams searchParams, int clickType) {
        onHotelActionClick(hotel, position, searchParams, clickType);
    }

    /** onHotelActionClick under the name that MultipleOfferHotelWidgetView implements. */
    default void onHotelItemAction(Hotel hotel, int position, SearchParams searchParams, int clickType) {
        onHotelActionClick(hotel, position, searchParams, clickType);
    }

    default void onHotelViewed(Hotel hotel, int position, SearchParams searchParams, int totalHotels) {
    }

    default void onHotelSelectionChanged(Hotel hotel, int position, SearchParams searchParams, int serialPosition) {
    }
}
