/*
 * Contract for reading the stored country code and location, and for storing a country, region and
 * rule-set id.
 */
package unnamed;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

public interface UsercentricsLocationProvider {
    String getCountryCode();
    UsercentricsLocation getLocation();
    void storeLocation(String countryCode, String regionCode, String ruleSetId);
}
