package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;

/**
 * A hotel shortlisted or taken off from a card: the user's saved hotels on the server take it
 * (POST saved_hotels), then the app's screens hear it through the local broadcast
 * "action_hotel_shortlist_state_changed" (hotel_id, shortlist_state 1 or 0).
 */
public final class ShortlistHelper {

    private ShortlistHelper() {
    }

    public static void updateShortlist(SearchResultsHotelConfig config, boolean shortlisted, String captainName) {
        if (config == null || config.getHotelId() == null) {
            return;
        }
        updateShortlist(config.getHotelId().intValue(), shortlisted);
    }

    /** The hotel of this id shortlisted or taken off. */
    public static void updateShortlist(int hotelId, boolean shortlisted) {
        JsonObject body = new JsonObject();
        body.addProperty("hotel_id", hotelId);
        body.addProperty("shortlisted", shortlisted);
        BaseRequestManager.startApiRequest(new ApiRequestBuilder<String>(String.class)
                .post()
                .url(SavedHotelRepository.savedHotelsUrl())
                .body(body.toString())
                .listener(new ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Intent intent = new Intent("action_hotel_shortlist_state_changed");
                        intent.putExtra("hotel_id", hotelId);
                        intent.putExtra("shortlist_state", shortlisted ? SearchResultsHotelConfig.SHORTLISTED : SearchResultsHotelConfig.NOT_SHORTLISTED);
                        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(intent);
                    }
                }).build());
    }
}
