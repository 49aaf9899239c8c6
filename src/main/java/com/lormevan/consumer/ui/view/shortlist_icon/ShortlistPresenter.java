package com.lormevan.consumer.ui.view.shortlist_icon;

/** The shortlist heart's presenter as the home hotel card holds it (ShortlistIconPresenter). */
public interface ShortlistPresenter {

    void setSource(String source);

    void bindShortlist(int hotelId, String cityName, String title, String subtitle, int cityId,
            boolean shortlisted, int nextState, boolean fromDeal, int searchCityId);

    /** bindShortlist under the name the home hotel card calls it by. */
    default void bindHotel(int hotelId, String cityName, String title, String subtitle, int cityId,
            boolean shortlisted, int nextState, boolean fromDeal, int searchCityId) {
        bindShortlist(hotelId, cityName, title, subtitle, cityId, shortlisted, nextState, fromDeal, searchCityId);
    }
}
