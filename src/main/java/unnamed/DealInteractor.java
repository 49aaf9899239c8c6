package unnamed;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * Loads a deal (its home page item) by id for the deal search page.
 */
public class DealInteractor extends BaseRequestManager {

    public interface Callback {
        /** The deal, or null when the server gave none. */
        void onHomePageItemLoaded(HomePageItem item);

        void onError();
    }

    public void fetchDeal(final Callback callback, String dealId) {
        startRequest(new ApiRequestBuilder<>(HomePageItem.class).get().url(ApiEndpoints.getDealUrl(dealId))
                .tag(getRequestTag()).listener(new ResponseListener<HomePageItem>() {
                    @Override
                    public void onResponse(HomePageItem response) {
                        callback.onHomePageItemLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError();
                    }
                }).build());
    }
}
