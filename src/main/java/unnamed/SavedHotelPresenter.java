package unnamed;

import android.content.Intent;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.saved_hotels_v2.model.BookingParams;

/**
 * What the saved hotels screen asks of its presenter.
 */
public interface SavedHotelPresenter {

    void start();

    void stop();

    void pause();

    void resume();

    void registerListener();

    void loadData();

    void setRefreshPending(boolean refreshPending);

    void saveShortlist(String placeName, String placeId, int placeType, int position);

    void onVisibleRangeChanged(int startPosition, int endPosition);

    void onCorporateToggled(boolean isOn);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onTabSelected(int tab);

    void onHotelAction(Hotel hotel, int position, int action);

    void onBookClicked(Hotel hotel, BookingParams hotelCategory);

    void onExploreClicked();
}
