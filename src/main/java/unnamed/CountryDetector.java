package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lormevan.consumer.core.api.model.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * The countries that a phone number can belong to: each country's name (in the device's language),
 * dialling code ("+91") and ISO code ("IN"), from the phone-number library's regions.
 */
public class CountryDetector {
    private static Map<String, Country> countries;

    /** Every country by its upper-case ISO code, in order of ISO code. */
    public Map<String, Country> getCountryMap() {
        synchronized (CountryDetector.class) {
            if (countries == null) {
                PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
                Map<String, Country> map = new LinkedHashMap<>();
                for (String iso : new TreeSet<>(phoneNumbers.getSupportedRegions())) {
                    String name = new Locale("", iso).getDisplayCountry();
                    map.put(iso, new Country(name, "+" + phoneNumbers.getCountryCodeForRegion(iso), iso));
                }
                countries = Collections.unmodifiableMap(map);
            }
            return countries;
        }
    }

    /** Every country, in order of ISO code. */
    public List<Country> getCountries() {
        return new ArrayList<>(getCountryMap().values());
    }

    /** The country with the ISO code (either case), or null. */
    public Country getCountry(String isoCode) {
        return isoCode == null ? null : getCountryMap().get(isoCode.toUpperCase(Locale.ENGLISH));
    }

    public Country findByIsoCode(String isoCode) {
        return getCountry(isoCode);
    }

    public Country getCountryFromIsoCode(String isoCode) {
        return getCountry(isoCode);
    }

    /** The country's name, or "" when the ISO code names no country. */
    public String getCountryNameFromCountryIso(String isoCode) {
        Country country = getCountry(isoCode);
        return country == null ? "" : country.getCountryName();
    }
}
