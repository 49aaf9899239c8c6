package unnamed;

/** What RecommendedHotelWidget2 hears of its row of hotels: taps, See All, refresh, scrolls and hotels seen. */
public interface HotelWidgetClickListener {
    void onHotelClickWithSource(int position, String source, int subPosition);

    void onHotelClick(int index);

    void onShowMore();

    void onSeeAllClicked();

    void onWidgetRefresh();

    void onScrolled();

    void onScrollStateChanged(int newState);

    void onHotelImpression(int position, int subPosition);

    void onHotelViewed(int index);
}
