package unnamed;

import com.lormevan.consumer.brandlanding.model.BrandCategory;

/**
 * Loads the brand landing pages of a category through BrandLandingApi; stop() cancels what is
 * still loading, and its answers are then dropped.
 */
public class BrandRepository {
    private final BrandLandingApi api = new BrandLandingApi();

    public void fetch(BrandCategory brandCategory, BrandLandingCallback callback) {
        api.fetchBrandLanding(brandCategory, callback);
    }

    public void stop() {
        api.cancelRequestWithTag(api.getRequestTag());
    }
}
