/*
 * Fetches a brand-landing page for a category with a GET request whose URL is built from the
 * category id and its next page number. The parsed response or the server error is forwarded to
 * the caller's callback, and the request is tagged with this class's simple name.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.brandlanding.model.BrandCategory;
import com.lormevan.consumer.brandlanding.model.BrandLandingResponse;

public class BrandLandingApi extends BaseRequestManager {

    @Override
    public String getRequestTag() {
        return BrandLandingApi.class.getSimpleName();
    }

    public void fetchBrandLanding(BrandCategory brandCategory, final BrandLandingCallback callback) {
        ApiRequest request = new ApiRequestBuilder<>(BrandLandingResponse.class)
                .get()
                .url(ApiEndpoints.braLandingUrl(brandCategory.getId(),brandCategory.getNextPage()))
                .listener(new ResponseListener<BrandLandingResponse>() {
                    @Override
                    public void onResponse(BrandLandingResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(error);
                    }
                }).tag(getRequestTag())
                .build();
        // Results reach the callback only through the listener attached above.
        startApiRequest(request);
    }


}
