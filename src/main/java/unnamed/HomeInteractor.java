package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse;

import java.util.Map;

/**
 * The home page's data source: the page's widgets (home or premium), the in-stay feedback of a
 * booking, the search widget list and the feedback to collect. Each answer goes to the listener
 * passed with the request; stop() drops the requests in flight.
 */
public interface HomeInteractor {

    void fetchHomePage(Listener listener, Map<String, String> params, boolean forceRefresh, boolean fromCache);

    void fetchPremiumHomePage(Listener listener, Map<String, String> params, boolean forceRefresh, boolean fromCache,
                              String premiumSource);

    void fetchInStayFeedback(int bookingId, Listener1 listener);

    void fetchSearchWidgetList(Listener2 listener);

    void fetchFeedbackCollectionData(Listener3 listener);

    void stop();

    /** Hears the home page request. */
    interface Listener {
        void onHomePageError(ServerErrorModel errorModel);

        void onHomePageResponse(HomePageResponseV2 homePageResponseV2);
    }

    /** Hears the in-stay feedback of a booking. */
    interface Listener1 {
        void onInStayFeedbackReceived(InStayFeedback inStayFeedback);
    }

    /** Hears the search widget list. */
    interface Listener2 {
        void onSearchWidgetListReceived(SearchWidgetListResponse response);
    }

    /** Hears the feedback to collect; null when there is none. */
    interface Listener3 {
        void onFeedbackCollectionDataReceived(FeedbackCollectionData data);
    }
}
