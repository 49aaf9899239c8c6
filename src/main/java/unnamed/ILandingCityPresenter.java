package unnamed;

/** The city list page's presenter (LandingCityPresenter) as the page (CityFragment) drives it. */
public interface ILandingCityPresenter {
    void start();

    void stop();

    /** The landing's listener, which the page's picks go to. */
    void setCallback(LandingSearchListener callback);

    /** What the list's rows report their taps to. */
    CityActionListener getCityActionListener();

    void refreshRecentSearches();

    /** The page is shown: the landing's header switches to it (1: the search box). */
    void onPositionChanged(int position);
}
