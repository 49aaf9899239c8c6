package com.lormevan.consumer.ui.view.shortlist_icon;

import unnamed.AnalyticsEvents;
import unnamed.GaDimensionsProvider;

/**
 * The shortlist heart of one hotel card: it holds the hotel, turns the heart on a tap, logs the
 * change for the screen it is on and tells the card.
 */
public class ShortlistIconPresenter implements ShortlistPresenter {

    private final ShortListIconView view;
    private String screenName;
    private int hotelId;
    private String hotelName;
    private boolean shortlisted;
    private OnShortlistChangeListener listener;
    private GaDimensionsProvider gaDimensionsProvider;

    public ShortlistIconPresenter(ShortListIconView view) {
        this.view = view;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * The hotel of the card and its shortlist state; the city, the texts and the next state are the
     * card's, so that a tap can be told in full.
     */
    public void setHotelData(int hotelId, String cityName, String title, String subtitle, int cityId,
            boolean shortlisted, int nextState, boolean fromDeal, int searchCityId) {
        this.hotelId = hotelId;
        this.hotelName = title;
        this.shortlisted = shortlisted;
    }

    /** setHotelData with the hotel id as a long, as the single offer hotel widget gives it. */
    public void setHotelData(long hotelId, String cityName, String title, String subtitle, int cityId,
            boolean shortlisted, int nextState, boolean fromDeal, int searchCityId) {
        setHotelData((int) hotelId, cityName, title, subtitle, cityId, shortlisted, nextState, fromDeal, searchCityId);
    }

    public void setOnShortlistChangeListener(OnShortlistChangeListener listener) {
        this.listener = listener;
    }

    /* The names the search results' card calls these by. */

    public void setSource(String source) {
        setScreenName(source);
    }

    public void setPageName(String pageName) {
        setScreenName(pageName);
    }

    public void bindShortlist(int hotelId, String cityName, String title, String subtitle, int cityId,
            boolean shortlisted, int nextState, boolean fromDeal, int searchCityId) {
        setHotelData(hotelId, cityName, title, subtitle, cityId, shortlisted, nextState, fromDeal, searchCityId);
    }

    public void setOnToggle(OnShortlistChangeListener listener) {
        setOnShortlistChangeListener(listener);
    }

    public void setGaDimensionsProvider(GaDimensionsProvider gaDimensionsProvider) {
        this.gaDimensionsProvider = gaDimensionsProvider;
    }

    /** A tap: the heart turns, the change is logged and the card hears it. */
    void onIconClicked() {
        shortlisted = !shortlisted;
        view.setShortlisted(shortlisted);
        AnalyticsEvents.getTracker().sendEvent(screenName, shortlisted ? "Hotel Shortlisted" : "Hotel Unshortlisted",
                hotelName != null ? hotelName : String.valueOf(hotelId));
        if (listener != null) {
            listener.onShortlistChanged(shortlisted);
        }
    }

    public interface OnShortlistChangeListener {
        void onShortlistChanged(boolean shortlisted);
    }
}
