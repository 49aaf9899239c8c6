package unnamed;

import java.util.List;

/** The quick-nav list's tracking side (QuickNavLocalitiesSectionPresenter): the cities shown and the taps on them. */
public interface QuickNavListView {
    void onItemClicked(int cityId, int selectedCityId, List<Integer> cityIds);

    void onItemsShown(List<Integer> cityIds);

    void onLocalityClicked(int sectionId, String cityName, int sectionPosition, List<Integer> cityIds, String localityName);

    void onDestroy();

    /** onItemClicked under the name QuickNavLocalitiesWidgetPresenter calls it by. */
    default void selectCity(int cityId, int selectedCityId, List<Integer> cityIds) {
        onItemClicked(cityId, selectedCityId, cityIds);
    }

    /** onItemsShown under the name QuickNavLocalitiesWidgetPresenter calls it by. */
    default void updateSelection(List<Integer> cityIds) {
        onItemsShown(cityIds);
    }

    /** onLocalityClicked under the name QuickNavLocalitiesWidgetPresenter calls it by. */
    default void trackLocationClick(int sectionId, String cityName, int sectionPosition, List<Integer> cityIds,
                                    String localityName) {
        onLocalityClicked(sectionId, cityName, sectionPosition, cityIds, localityName);
    }

    /** onDestroy under the name QuickNavLocalitiesWidgetPresenter calls it by. */
    default void release() {
        onDestroy();
    }
}
