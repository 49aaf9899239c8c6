package unnamed;

import com.lormevan.consumer.on_boarding.model.CountryVm;

import java.util.List;

/** The country list screen, as its presenter drives it. */
public interface CountrySelectionView {
    String getSelectedCountryIsoCode();

    String getCountryName();

    void onCountriesLoaded(List<CountryVm> allCountries);
}
