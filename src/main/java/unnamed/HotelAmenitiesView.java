package unnamed;

import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData;
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel;

import java.util.List;

/** The amenities screen as its presenter drives it: the categories' anchors and their amenities. */
public interface HotelAmenitiesView {
    void showAmenities(List<HeaderAnchorModel> headers, List<CategoryAmenitiesData> contents, String title);

    void initViews();

    void showLoader();

    void hideLoader();

    void closeScreen();
}
