package unnamed;

import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig;

import google.place.details.model.GoogleLocation;

/** The presenter of the home's quick-nav localities widget (QuickNavWidgetContainer, QuickNavAdapter). */
public interface QuickNavLocalitiesWidgetContract {
    void start();

    void stop();

    void setNavigator(Navigator navigator);

    void loadSectionAsync(QuickNavLocalitiesSectionConfig config);

    void onCityClicked(String cityName, int cityId);

    void onLocationClicked(int parentSectionPosition, GoogleLocation googleLocation);

    void onDetach();
}
