package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.brandlanding.model.BrandLandingResponse;

/** The answer to a brand landing request: the page, or the server's error. */
public interface BrandLandingCallback {
    void onSuccess(BrandLandingResponse response);

    void onError(ServerErrorModel error);
}
