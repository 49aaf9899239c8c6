package unnamed;

import android.content.Context;
import android.net.Uri;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse;

import java.util.Map;

/**
 * The home page's data source over the app's API: the page's widgets (home or premium), the
 * in-stay feedback of a booking, the search widget list and the feedback to collect. Requests
 * carry this manager's tag; after stop() no answer reaches a listener.
 */
public class SearchHelper extends BaseRequestManager implements HomeInteractor {

    /** The screen the page is loaded for; the requests themselves need nothing of it. */
    public SearchHelper(Context context) {
    }

    static String homePageUrl(Map<String, String> params, String premiumSource) {
        Uri.Builder builder = Uri.parse(ApiEndpoints.getBaseUrl() + "/api/v2/"
                + (premiumSource == null ? "home_page" : "premium_home_page")).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        if (premiumSource != null) builder.appendQueryParameter("source", premiumSource);
        return builder.build().toString();
    }

    @Override
    public void fetchHomePage(Listener listener, Map<String, String> params, boolean forceRefresh, boolean fromCache) {
        requestHomePage(listener, homePageUrl(params, null));
    }

    @Override
    public void fetchPremiumHomePage(Listener listener, Map<String, String> params, boolean forceRefresh,
                                     boolean fromCache, String premiumSource) {
        requestHomePage(listener, homePageUrl(params, premiumSource == null ? "" : premiumSource));
    }

    private void requestHomePage(final Listener listener, String url) {
        startRequest(new ApiRequestBuilder<>(HomePageResponseV2.class)
                .get()
                .url(url)
                .headers(RequestHeaders.getAuthHeaders())
                .tag(getRequestTag())
                .listener(new ResponseListener<HomePageResponseV2>() {
                    @Override
                    public void onResponse(HomePageResponseV2 response) {
                        if (isDead()) return;
                        listener.onHomePageResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (isDead()) return;
                        listener.onHomePageError(error);
                    }
                }).build());
    }

    @Override
    public void fetchInStayFeedback(int bookingId, final Listener1 listener) {
        startRequest(new ApiRequestBuilder<>(InStayFeedback.class)
                .get()
                .url(ApiEndpoints.getInStayFeedbackUrl(bookingId, false))
                .tag(getRequestTag())
                .listener(new ResponseListener<InStayFeedback>() {
                    @Override
                    public void onResponse(InStayFeedback response) {
                        if (isDead() || response == null) return;
                        listener.onInStayFeedbackReceived(response);
                    }
                }).build());
    }

    @Override
    public void fetchSearchWidgetList(final Listener2 listener) {
        startRequest(new ApiRequestBuilder<>(SearchWidgetListResponse.class)
                .get()
                .url(ApiEndpoints.getBaseUrl() + "/api/v2/search_widget_list")
                .tag(getRequestTag())
                .listener(new ResponseListener<SearchWidgetListResponse>() {
                    @Override
                    public void onResponse(SearchWidgetListResponse response) {
                        if (isDead() || response == null) return;
                        listener.onSearchWidgetListReceived(response);
                    }
                }).build());
    }

    /**
     * A failed request, or an answer for a page no longer shown, counts as no feedback to collect, so the page's
     * bottom-widget rule, which waits on a background thread for this answer, stops waiting.
     */
    @Override
    public void fetchFeedbackCollectionData(final Listener3 listener) {
        startRequest(new ApiRequestBuilder<>(FeedbackCollectionData.class)
                .get()
                .url(ApiEndpoints.getBaseUrl() + "/api/v2/feedback_collection")
                .tag(getRequestTag())
                .listener(new ResponseListener<FeedbackCollectionData>() {
                    @Override
                    public void onResponse(FeedbackCollectionData response) {
                        listener.onFeedbackCollectionDataReceived(isDead() ? null : response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onFeedbackCollectionDataReceived(null);
                    }
                }).build());
    }
}
