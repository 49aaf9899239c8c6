package unnamed;

import com.lormevan.consumer.core.api.model.Country;

/** Told the country that was picked for the phone entry (null when none). */
public interface CountryListener {
    void onCountryChanged(Country country);
}
