package unnamed;

import android.view.View;

import androidx.core.util.Pair;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;

/** Hears the taps on, and the showing of, the hotel cards of a recommended hotels widget. */
public interface RecommendedHotelListener {

    void onHotelViewed(Hotel hotel, int position, SearchParams params, int source);

    void onHotelClick(Hotel hotel, int position, boolean isCorporate, int source, SearchParams params,
                      Pair<View, String> transitionViewPair);

    /** A tap on the card's call to action for a user who stopped booking the hotel (its churn CTA). */
    void onChurnCtaClick(Hotel hotel, int position, boolean isCorporate, int source, SearchParams params);
}
