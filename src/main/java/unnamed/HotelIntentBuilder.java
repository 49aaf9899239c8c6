package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.SearchParams;

/**
 * The intent that opens a hotel's page (HotelDetailsActivity). The page reads its data from the
 * "intent_data" bundle; the activity itself reads the search and the room cap from the extras.
 */
public class HotelIntentBuilder {
    private final Context context;
    private final Bundle data = new Bundle();
    private String screenName;

    public HotelIntentBuilder(Context context) {
        this.context = context;
    }

    public HotelIntentBuilder setHotelId(int hotelId) {
        data.putInt("hotel_id", hotelId);
        return this;
    }

    public HotelIntentBuilder setSearchParams(SearchParams searchParams) {
        data.putParcelable("search_params", searchParams);
        return this;
    }

    /** The most rooms that the page lets the guest book. */
    public HotelIntentBuilder setRoomsAllowed(Integer roomsAllowed) {
        if (roomsAllowed != null) {
            data.putInt("max_allowed_rooms", roomsAllowed);
        }
        return this;
    }

    public HotelIntentBuilder setCouponCode(String couponCode) {
        data.putString("coupon_code", couponCode);
        return this;
    }

    public HotelIntentBuilder setBookingNotModifiable(Boolean notModifiable) {
        data.putBoolean("not_booking_modifiable", Boolean.TRUE.equals(notModifiable));
        return this;
    }

    public HotelIntentBuilder setDeepLink(String deepLink) {
        data.putString("deep_link_url", deepLink);
        return this;
    }

    /** Where the guest comes from, e.g. "Web Page". */
    public HotelIntentBuilder setSource(String source) {
        data.putString("hotel_on_boarding_source", source);
        return this;
    }

    /** The screen that opens the page, sent on as the booking source. */
    public HotelIntentBuilder setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    /** The stay that a search asked for (yyyy-MM-dd), when it has no search params of its own. */
    public HotelIntentBuilder withCheckInDate(String checkInDate) {
        data.putString("check_in_date", checkInDate);
        return this;
    }

    public HotelIntentBuilder withCheckOutDate(String checkOutDate) {
        data.putString("check_out_date", checkOutDate);
        return this;
    }

    public HotelIntentBuilder withCityName(String cityName) {
        data.putString("city_name", cityName);
        return this;
    }

    /** How the search that opens the page started (the page's search_intent_mode_type). */
    public HotelIntentBuilder withSearchInitMode(int searchInitMode) {
        data.putInt("search_intent_mode_type", searchInitMode);
        return this;
    }

    public HotelIntentBuilder withDealFlow(Boolean dealFlow) {
        data.putBoolean("deal_flow", Boolean.TRUE.equals(dealFlow));
        return this;
    }

    /** The page is opened from the search screen. */
    public HotelIntentBuilder withFromSearch(Boolean fromSearch) {
        data.putBoolean("from_search", Boolean.TRUE.equals(fromSearch));
        return this;
    }

    /** The page is opened from the search results. */
    public HotelIntentBuilder withFromListing(Boolean fromListing) {
        data.putBoolean("from_listing", Boolean.TRUE.equals(fromListing));
        return this;
    }

    /** The deal that the search is for, if any. */
    public HotelIntentBuilder withHomePageItem(HomePageItem homePageItem) {
        data.putParcelable("home_page_item", homePageItem);
        return this;
    }

    public Intent build() {
        Intent intent = new Intent();
        intent.setClassName(context, "com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity");
        intent.putExtra("intent_data", new Bundle(data));
        intent.putExtra("search_params", (SearchParams) data.getParcelable("search_params"));
        intent.putExtra("max_allowed_rooms", data.getInt("max_allowed_rooms", 0));
        intent.putExtra("search_intent_mode_type", data.getInt("search_intent_mode_type", 0));
        if (screenName != null) {
            intent.putExtra("booking_source", screenName);
        }
        return intent;
    }
}
