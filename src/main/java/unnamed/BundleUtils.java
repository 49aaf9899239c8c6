package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.api.model.HomePageItem;

/** Reads the values that screens hand on in a link's bundle. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** The deal (a home page item) that the bundle carries under "deal", as the hotel page reads it; else null. */
    public static HomePageItem extractDealData(Bundle bundle) {
        return bundle != null ? bundle.getParcelable("deal") : null;
    }
}
